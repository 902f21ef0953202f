/*
 * Reads content from a SQLite database file named DBNAME and writes one thing: a favor flag on the
 * hikam table. Every query method follows the same path: openDatabese opens the shared mDatabase
 * handle read-write, a raw query runs, the cursor is read from its first row, and then the cursor
 * and the handle are both closed, so each call opens a new connection. Getters that take an id
 * return one column of that row, and list getters walk every row in id order and collect one
 * column. openDatabase replaces the file with a fresh copy from the assets whenever the version
 * stored in the default shared preferences differs from version. The other methods never call it
 * themselves, and their read-write open does not create a missing file, so the copy has to happen
 * before they are used.
 */
package com.valdatro.qissas

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import android.preference.PreferenceManager
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Passes DBNAME and version to SQLiteOpenHelper. The helper's own connection is reached only
 * through writableDatabase in toggleFavorite; every other method goes through mDatabase.
 */
class Datahelper2(private val context: Context) : SQLiteOpenHelper(context, DBNAME, null, version) {
    /**
     * Shared by all query methods. It is reopened by openDatabese whenever it is null or closed,
     * and closed again by closeDtaBase at the end of each method.
     */
    private var mDatabase: SQLiteDatabase? = null
    /**
     * Builds the databases directory path by hand from the data directory and the package name.
     * openDatabese and openDatabase find the file through context.getDatabasePath instead.
     */
    val DBLOCATION = Environment.getDataDirectory().toString() + "/data/com.valdatro.qissas/databases/"


    /**
     * Empty because the tables and rows come from the copied asset. If the helper opens a file
     * whose user version is 0, this runs and creates nothing.
     */
    override fun onCreate(db: SQLiteDatabase) {}
    /**
     * Empty, so when the helper sees a file whose user version is below version it only stamps the
     * new number and leaves the tables as copied.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}


    companion object {
        /**
         * Compared with the "ancienneV" preference in openDatabase. Raising it deletes the file
         * and copies it again from the assets, which drops any favor values set through
         * toggleFavorite.
         */
        val version = 39
        /**
         * Used both as the asset name read by copyDatabase and as the database file name under the
         * app's databases directory.
         */
        val DBNAME = "mabase.db"
    }




    /**
     * Returns the id of every mdpasse row in ascending order as text; for example, ids 1, 2 and 5
     * give ["1", "2", "5"].
     */
    fun gettoutmdp():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from mdpasse order by id ASC", null)
        cursor.moveToFirst()
        // On an empty result isAfterLast is already true, so the loop never runs and an empty list
        // is returned.
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("id")))
            cursor.moveToNext()
        }
        cursor.close()
        // Closing here means the next method call reopens the file through openDatabese.
        closeDtaBase()
        return liste


    }
/*******************motdp*************************************************/

    fun getmotdp(id: Int): String {
        // All six mdpasse getters read a single column of the row whose id equals the argument.
        // The Int is put straight into the SQL text. If no row has that id, moveToFirst returns
        // false, the column read throws, and the lines after it do not run.
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from mdpasse where id=$id", null)
        cursor.moveToFirst()
        // getColumnIndex returns -1 for a column the table lacks, and getString(-1) then throws,
        // so column names here must match the file's schema exactly.
        val question = cursor.getString(cursor.getColumnIndex("motdp"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun getindic1(id: Int): String {
        // Same row as getmotdp, read from column indice1. indice2 and indice3 follow in the next
        // two methods.
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from mdpasse where id=$id", null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("indice1"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun getindic2(id: Int): String {
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from mdpasse where id=$id", null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("indice2"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun getindic3(id: Int): String {
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from mdpasse where id=$id", null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("indice3"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun getlettremdp(id: Int): String {
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from mdpasse where id=$id", null)
        cursor.moveToFirst()
        // Reads column lettres of the mdpasse row. taqafa has a column of the same name, which is
        // read by lettres.
        val question = cursor.getString(cursor.getColumnIndex("lettres"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun getordrempd(id: Int): String {
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from mdpasse where id=$id", null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("ordre"))
        cursor.close()
        closeDtaBase()
        return question
    }



    /*******************taqafa*************************************************/
     fun openDatabese() {
        // The path comes from the app's standard databases location for DBNAME. It is the same
        // file that openDatabase deletes and copies.
        val dbPath = context
            .getDatabasePath(DBNAME).path
        // A handle that is still open is reused as is. Once closeDtaBase has run, isOpen is false,
        // so a new handle replaces the old reference.
        if (mDatabase != null && mDatabase!!.isOpen) {
            return
        }
        // OPEN_READWRITE without CREATE_IF_NECESSARY makes this open throw when the file does not
        // exist, so openDatabase must already have copied it.
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
    }
   fun closeDtaBase(){
       // Closes the handle but keeps the reference. openDatabese relies on isOpen rather than on
       // null to decide whether to reopen.
       if(mDatabase != null)
            mDatabase!!.close()
    }
    fun question(id: Int):String{
        openDatabese()
        val db = mDatabase!!
        // Each taqafa getter runs its own query for the same id. Reading question, reponse, points
        // and lettres for one entry therefore opens and closes the file four times.
        val cursor=db.rawQuery("select * from taqafa  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("question"))
        cursor.close()
        closeDtaBase()
        return question
        }
    fun reponse(id: Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from taqafa  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("reponse"))
        cursor.close()
        closeDtaBase()
        return question
        }
     fun points(id: Int):Int{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from taqafa  where id="+id,null)
         cursor.moveToFirst()
         // points is read with getInt, so the column is returned as an Int rather than as text.
         val question=cursor.getInt(cursor.getColumnIndex("points"))
         cursor.close()
         closeDtaBase()
         return question
         }
     fun lettres(id: Int):String{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from taqafa  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getString(cursor.getColumnIndex("lettres"))
         cursor.close()
         closeDtaBase()
         return question
         }

    fun numbrequestion():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Returns the ids in descending order as text; for example, ids 1, 2 and 3 give ["3", "2",
        // "1"].
        val cursor = db.rawQuery("select * from taqafa order by id DESC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("id")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
        }

    /*******************hikam*************************************************/

    fun getlesCorpsFav():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Keeps only rows whose favor equals 1, newest id first.
        val cursor = db.rawQuery("select * from hikam  where favor=1 order by id DESC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("corps")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }

    fun lesTitresFav():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Uses the same filter and order as getlesCorpsFav, so position i in each list refers to
        // the same row, provided the ids are distinct and nothing changes between the two calls.
        val cursor = db.rawQuery("select * from hikam where favor=1 order by id DESC ", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("titre")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }

    fun getlesCorps():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
         // Same order as lesTitres, so the body and title lists pair up by index.
         val cursor = db.rawQuery("select * from hikam order by id DESC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("corps")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }

    fun lesTitres():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
         val cursor = db.rawQuery("select * from hikam order by id DESC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("titre")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }
    fun getlesCorpskj():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // kalam is read in ascending id order, unlike hikam, which is read in descending order.
        // getlesCorpskj and lesTitreskj pair up by index.
        val cursor = db.rawQuery("select * from kalam order by id ASC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("corps")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }

    fun lesTitreskj():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from kalam order by id ASC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("titre")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }

    fun getlesCorpshalta():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // halta is read in ascending id order, matching lesTitreshalta.
        val cursor = db.rawQuery("select * from halta order by id ASC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("corps")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }

    fun lesTitreshalta():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from halta order by id ASC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("titre")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }

    fun getlesCorpsq(s:String):ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // s is placed directly into the SQL as a table name. It must name a table with id and
        // corps columns; for example, "hikam" gives the same list as getlesCorps.
        val cursor = db.rawQuery("select * from " + s +" order by id DESC" ,null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("corps")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }
    fun lesTitresq(s:String):ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Takes the same table argument as getlesCorpsq and uses the same ordering, so both lists
        // can be zipped by index.
        val cursor = db.rawQuery("select * from "+ s +" order by id DESC",null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("titre")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }

    fun getlesCorpsSearch(text:String):ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // text is bound as the LIKE pattern without any wildcards added. Callers supply % or _
        // themselves: "%sea%" matches any corps containing "sea", while a bare word matches only a
        // whole corps equal to it, ignoring ASCII case.
        val cursor = db.rawQuery("select * from hikam where corps like ?  order by id DESC" , arrayOf(text))
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("corps")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }

    fun lesTitresSearch(text:String):ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Filters on corps exactly as getlesCorpsSearch does but returns titre, so the two results
        // pair up by index.
        val cursor = db.rawQuery("select * from hikam where corps like ? order by id DESC" , arrayOf(text))
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("titre")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }

    fun getlesCorpsSearch2(text:String):ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // This variant filters on titre instead of corps, with the same LIKE rules and descending
        // id order.
        val cursor = db.rawQuery("select * from hikam where titre like ?  order by id DESC" , arrayOf(text))
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("corps")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }

    fun lesTitresSearch2(text:String):ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Same titre filter as getlesCorpsSearch2, so the title and body lists correspond position
        // by position.
        val cursor = db.rawQuery("select * from hikam where titre like ? order by id DESC" , arrayOf(text))
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("titre")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }

    fun testisFavorite(corps : String) :Boolean{
        openDatabese()
        val db = mDatabase!!
        // Only the first matching row is checked. favor counts as set only when it equals exactly
        // 1, and if nothing matches the column read throws.
        val cursor = db.rawQuery("select * from hikam where corps like ? ", arrayOf(corps))
        cursor.moveToFirst()
        val favorite = cursor.getInt(cursor.getColumnIndex("favor")) == 1
        cursor.close()
        closeDtaBase()
        return favorite
    }


    fun lesp1(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        // lesp1 to lesp10 each read one column, p1 to p10, of the same proverbes row, and each
        // runs a separate query and open/close cycle.
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p1"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp2(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p2"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp3(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p3"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp4(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p4"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp5(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p5"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp6(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p6"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp7(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p7"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp8(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p8"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp9(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p9"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesp10(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("p10"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun vraiprov(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        // Reads column proverbe of the row, which is separate from the ten p columns.
        val rep=cursor.getString(cursor.getColumnIndex("proverbe"))
        cursor.close()
        closeDtaBase()
        return rep
    }
    fun ordrerep(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        val rep=cursor.getString(cursor.getColumnIndex("ordre"))
        cursor.close()
        closeDtaBase()
        return rep
    }
    fun leschoix(id:Int):Int{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from proverbes  where id="+id,null)
        cursor.moveToFirst()
        // Reads nbchoix as an Int from the same proverbes row.
        val rep=cursor.getInt(cursor.getColumnIndex("nbchoix"))
        cursor.close()
        closeDtaBase()
        return rep
    }

    fun numbreprov():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Returns proverbes ids newest first, as text, in the same way numbrequestion does for
        // taqafa.
        val cursor = db.rawQuery("select * from proverbes order by id DESC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("id")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }

    fun toggleFavorite(corps : String) {
        openDatabese()
        val db = mDatabase!!
        // Reads favor from the first row whose corps matches the LIKE pattern. If nothing matches,
        // the read on the next lines throws before any update happens.
        val cursor = db.rawQuery("select * from hikam where corps like ? ", arrayOf(corps))
        cursor.moveToFirst()
        val favor = cursor.getInt(cursor.getColumnIndex("favor"))
        // This is a second connection, owned by SQLiteOpenHelper and separate from mDatabase. On
        // first use the helper checks the file's user version against version, and it keeps this
        // connection open after the method returns.
        val sqLiteDatabase = this.writableDatabase
        val contentValues = ContentValues()

        // The update applies to every hikam row whose corps equals the argument. For example, a
        // stored 0 writes 1 here.
        if (favor == 0) {
            contentValues.put("favor", 1)
            sqLiteDatabase.update("hikam", contentValues, "corps=?", arrayOf(corps))
        }
        // This tests the favor value captured before the first branch, not a re-read value. So
        // after a 0 has just become 1, this branch is skipped rather than flipping the flag back.
        // A value other than 0 or 1 leaves the row unchanged.
        if (favor == 1) {
            contentValues.put("favor", 0)
            sqLiteDatabase.update("hikam", contentValues, "corps = ?", arrayOf(corps))
        }

        cursor.close()

        // Closes only mDatabase. The connection from writableDatabase stays with the helper.
        closeDtaBase()

    }

    /**
     * The match is on corps and the result is titre. At least one row must match, or the column
     * read throws.
     */
    fun get_fall_storie(corps : String) :String{
        openDatabese()
        val db = mDatabase!!
        // There is no order by, so with several matches titre comes from whichever row SQLite
        // returns first.
        val cursor = db.rawQuery("select * from hikam where corps like ? ", arrayOf(corps))
        cursor.moveToFirst()
        val titr = cursor.getString(cursor.getColumnIndex("titre"))
        cursor.close()
        closeDtaBase()
        return titr

    }


    // The bundled database is copied again from the assets whenever the stored version differs.
    fun openDatabase(): SQLiteDatabase {
        // Resolves to the same file that openDatabese opens.
        val dbFile = context.getDatabasePath(DBNAME)
        val  sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The value defaults to 1 when the preference is absent. On a fresh install it therefore
        // differs from version 39, and the first run always copies.
        val  ancienneV :Int = sharedPreferences.getInt("ancienneV", 1)


        // Removes the old file on a version mismatch, so the existence check below fails and the
        // asset is copied again. If no file exists yet, deleteDatabase simply returns false.
        if (ancienneV != version){
            context.deleteDatabase(DBNAME)
        }

        if (!dbFile.exists()) {
            try {
                // Creating and closing an empty database makes sure the databases directory and
                // the file exist before FileOutputStream writes into them. The copy then
                // overwrites this empty file.
                val checkDB = context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE , null)
                checkDB?.close()

                copyDatabase(dbFile)
                val editor = sharedPreferences.edit()
                // The new version is recorded only once the copy is complete, so a copy that
                // failed is made again on the next open.
                editor .putInt("ancienneV", version)
               // commit writes the preference synchronously, so the recorded version is on disk
               // before the database is opened.
               editor .commit()
            } catch (e: IOException) {
                // IOException is wrapped in an unchecked exception, so the caller gets a
                // RuntimeException and the preference keeps its old value.
                throw RuntimeException("Error creating source database", e)
            }

        }


        // This open happens on every call, even when no copy was needed. Unlike openDatabese, the
        // handle is returned to the caller rather than stored in mDatabase.
        return SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
    }

    /**
     * Streams the asset named DBNAME byte for byte into dbFile, replacing whatever the file held.
     */
    @Throws(IOException::class)
    private fun copyDatabase(dbFile: File) {
        // use closes both streams, also when the copy fails.
        context.assets.open(DBNAME).use { `is` ->
        FileOutputStream(dbFile).use { os ->

        val buffer = ByteArray(1024)
        var length: Int

        // read returns -1 at the end of the stream, which ends the loop. A 2500-byte asset is
        // written as chunks of 1024, 1024 and 452 bytes, with one log line each.
        while (`is`.read(buffer).also { length = it } > 0) {
            os.write(buffer, 0, length)
            Log.d("#DB", "writing>>")
        }

        // Pushes any buffered bytes out before use closes the output stream.
        os.flush()
        } }
        Log.d("#DB", "completed..")
    }

    /*******************motar*************************************************/
    fun getlesmotarl(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        // The jeulettre getters mirror the artofr getters further down, with the same column names
        // motar, motfr, nbre and pro1 to pro5, and each reads one column of the row with the given
        // id.
        val cursor=db.rawQuery("select * from jeulettre where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("motar"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesmofrl(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from jeulettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("motfr"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesnombrel(id:Int):Int{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from jeulettre  where id="+id,null)
        cursor.moveToFirst()
        // nbre is read with getInt and returned as an Int.
        val question=cursor.getInt(cursor.getColumnIndex("nbre"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lespro1l(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from jeulettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("pro1"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lespro2l(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from jeulettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("pro2"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lespro3l(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from jeulettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("pro3"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lespro4l(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from jeulettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("pro4"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lespro5l(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from jeulettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("pro5"))
        cursor.close()
        closeDtaBase()
        return question
    }
    /*******************typesl*************************************************/
    fun lestypsl(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        // lestypsl and lesordesl read the type and ordre columns of one lettre row. gettoutl lists
        // type for every row.
        val cursor=db.rawQuery("select * from lettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("type"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesordesl(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from lettre  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("ordre"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun gettoutl():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Ascending id order, so position i of the returned list holds the type of the i-th row by
        // id, which is not necessarily id i.
        val cursor = db.rawQuery("select * from lettre order by id ASC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("type")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }
    /*******************types*************************************************/
    fun lestyps(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        // Same pattern as the lettre block, applied to table atypequ.
        val cursor=db.rawQuery("select * from atypequ  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("type"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun lesordes(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor=db.rawQuery("select * from atypequ  where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("ordre"))
        cursor.close()
        closeDtaBase()
        return question
    }
    fun gettout():ArrayList<String>{
        val liste = ArrayList<String>()
        openDatabese()
        val db = mDatabase!!
        // Lists type for every atypequ row in ascending id order, as text.
        val cursor = db.rawQuery("select * from atypequ order by id ASC", null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getString(cursor.getColumnIndex("type")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste
    }


    /*******************motar*************************************************/
    fun getlesmotar(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        // artofr has the same columns as jeulettre, so the two blocks differ only in the table
        // they query.
        val cursor=db.rawQuery("select * from artofr where id="+id,null)
        cursor.moveToFirst()
        val question=cursor.getString(cursor.getColumnIndex("motar"))
        cursor.close()
        closeDtaBase()
        return question
    }
     fun lesmofr(id:Int):String{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from artofr  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getString(cursor.getColumnIndex("motfr"))
         cursor.close()
         closeDtaBase()
         return question
         }
     fun lesnombre(id:Int):Int{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from artofr  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getInt(cursor.getColumnIndex("nbre"))
         cursor.close()
         closeDtaBase()
         return question
         }
     fun lespro1(id:Int):String{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from artofr  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getString(cursor.getColumnIndex("pro1"))
         cursor.close()
         closeDtaBase()
         return question
         }
     fun lespro2(id:Int):String{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from artofr  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getString(cursor.getColumnIndex("pro2"))
         cursor.close()
         closeDtaBase()
         return question
         }
     fun lespro3(id:Int):String{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from artofr  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getString(cursor.getColumnIndex("pro3"))
         cursor.close()
         closeDtaBase()
         return question
         }
     fun lespro4(id:Int):String{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from artofr  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getString(cursor.getColumnIndex("pro4"))
         cursor.close()
         closeDtaBase()
         return question
         }
     fun lespro5(id:Int):String{
         openDatabese()
         val db = mDatabase!!
         val cursor=db.rawQuery("select * from artofr  where id="+id,null)
         cursor.moveToFirst()
         val question=cursor.getString(cursor.getColumnIndex("pro5"))
         cursor.close()
         closeDtaBase()
         return question
         }

    /****Quiz*********************************************/
    fun quizGetTout():ArrayList<Int>{
        val liste = ArrayList<Int>()
        openDatabese()
        val db = mDatabase!!
        // Unlike the other id lists, this one returns ids as Int values in ascending order; for
        // example, ids 3, 1 and 2 give [1, 2, 3].
        val cursor = db.rawQuery("select * from frquizqcm order by id ASC",null)
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            liste.add(cursor.getInt(cursor.getColumnIndex("id")))
            cursor.moveToNext()
        }
        cursor.close()
        closeDtaBase()
        return liste

    }

    fun questionQuiz(id:Int) :String{
        openDatabese()
        val db = mDatabase!!

        // The question text and the four proposals are each fetched with a separate query on the
        // same frquizqcm row.
        val cursor = db.rawQuery("select * from frquizqcm  where id="+id,null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("ques"))
        cursor.close()
        closeDtaBase()
        return question
        }
    fun propo1Quiz(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from frquizqcm  where id="+id,null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("pro1"))
        cursor.close()
        closeDtaBase()
        return question
        }
    fun propo2Quiz(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from frquizqcm  where id="+id,null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("pro2"))
        cursor.close()
        closeDtaBase()
        return question
        }

    fun propo3Quiz(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from frquizqcm  where id="+id,null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("pro3"))
        cursor.close()
        closeDtaBase()
        return question
        }

    fun propo4Quiz(id:Int):String{
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from frquizqcm  where id="+id,null)
        cursor.moveToFirst()
        val question = cursor.getString(cursor.getColumnIndex("pro4"))
        cursor.close()
        closeDtaBase()
        return question
        }

    fun bonrepQuiz(id:Int):Int{
        openDatabese()
        val db = mDatabase!!
        val cursor = db.rawQuery("select * from frquizqcm  where id="+id,null)
        cursor.moveToFirst()
        // bonrep is returned as an Int, read with getInt, unlike the proposal columns, which are
        // read as text.
        val rep = cursor.getInt(cursor.getColumnIndex("bonrep"))
        cursor.close()
        closeDtaBase()
        return rep
    }


}
