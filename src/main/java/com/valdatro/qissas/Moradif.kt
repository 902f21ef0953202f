/*
 * Runs one screen of a word game in which each level shows four prompt words, spreads the letters
 * of their answers over fifteen tiles, and lets the player tap tiles to spell each answer.
 * commencer builds a level from Datahelper2 rows and from progress kept in the default shared
 * preferences: typemodif holds the level, quest1modif to quest4modif hold the solved answers and
 * etoilemodif holds the stars, so reopening the screen restores earlier answers. Each tap passes
 * through buSelect into verifietext, which records a match, and the fourth match moves to the next
 * level and shows a bar whose button calls commencer again. Hints from aide cost five stars and
 * reveal letters, and a rewarded video adds three stars. Banner, interstitial and rewarded ads are
 * all requested in onCreate.
 */
package com.valdatro.qissas

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Keeps the current attempt in memory (picked tiles, hint count, solved count) while lasting
 * progress lives in shared preferences; commencer brings the two back in line each time it builds
 * a board.
 */
@Suppress("NAME_SHADOWING")
class Moradif : AppCompatActivity() {
    lateinit var mAdView: AdView
    /**
     * Null until a load succeeds, and set back to null after a failed load; showGrand shows it
     * only when it is non-null.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Filled by the loadvideo callback; while it is null, voirVideo shows a toast instead of an
     * ad.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Hints already used on the current question; aideString reveals nbreaide + 1 letters. It is
     * reset to 0 on a match, on clearing and on restart.
     */
    var nbreaide=0
    /**
     * Answers solved in the current level, counting both live matches and those restored from
     * preferences by dejatrouver; verifietext ends the level when it reaches 4.
     */
    var quuestvrai=0
    /**
     * Answers to the four questions, loaded by commencer; verifietext compares the typed string
     * against them in order 1 to 4.
     */
    var rep1=""
    var rep2=""
    var rep3=""
    var rep4=""
    /**
     * Counts next and clear actions toward the interstitial. showGrand shows the ad once the count
     * reaches 5 and resets it to 0 only when an ad was actually shown.
     */
    var clicGrand=1
    /**
     * Scratch list of tile texts for the whole level, filled by remplircar in question order and
     * emptied again once commencer has placed them.
     */
    var touslestext=ArrayList<String>()
    /**
     * Keys of the tiles taken in the current attempt, in tap order, with an empty key for a tap or
     * hint letter that matched no tile; supp makes these tiles visible again.
     */
    var btnchoisi=ArrayList<String>()
    /**
     * Keys of tiles used by answers matched in this session; supp never restores them and
     * texte_debtn skips them. The list is cleared on restart and when a level ends.
     */
    var btnchosifini=ArrayList<String>()
    /**
     * Source of all level data. A question's row number is (level - 1) * 4 + position, so level 2,
     * question 3 reads row 7.
     */
    internal var helper = Datahelper2(this)
    /**
     * Shows the first-run instructions, starts the ad loads, builds the saved level and wires the
     * five tap handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_moradif)
        val sharedPreferences3 =getSharedPreferences("Grangadsmodif", Context.MODE_PRIVATE)
        // prmfois stays 1 until the dialog's positive button writes 2, so the instructions come
        // back on every launch until the player confirms them.
        var prmfois=sharedPreferences3.getInt("prmfois",1)
        if(prmfois==1)
        {
            miseajour()
        }
        // bloc video
        loadvideo()
        // Both full-screen ads load in the background, so mRewardedAd and mInterstitialAd may
        // still be null the first time a handler needs them.
        loadAdsInterstitial()
        //code banner
        MobileAds.initialize(this) {}
        mAdView=findViewById(R.id.adViewJeuSyn)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // The database file must be in place before commencer() runs its first helper queries.
        helper.openDatabase().close()

        // Builds the board for the stored level, showing answers already solved as text and the
        // rest as dots.
        commencer()
        val btn100 =findViewById<TextView>( R.id.txt_re00_moradif)
        btn100.setOnClickListener{
            // Restarting the level forgets which tiles were picked or solved and clears the four
            // stored flags. The level number and stars stay as they are.
            btnchosifini.clear()
            btnchoisi.clear()
            // reinitialisation de la reponse
            val prefs20 = PreferenceManager.getDefaultSharedPreferences(this)
            // commit writes synchronously, so all four flags are stored as 0 before commencer
            // reads them back below.
            var editor = prefs20.edit()
            editor.putInt("quest1modif",0)
            editor.commit()
            editor.putInt("quest2modif",0)
            editor.commit()
            editor.putInt("quest3modif",0)
            editor.commit()
            editor.putInt("quest4modif",0)
            editor.commit()

            val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
            txtvirif.setText("")
            nbreaide=0
           // With every flag at 0, commencer lays out all tiles of the level again and shows dots
           // in all four answers.
           commencer()
        }
        val txfleche00 = findViewById<TextView>(R.id.txt_fleche_moradif)
        // Opens AccPage without finishing this activity, so this screen stays on the back stack.
        txfleche00.setOnClickListener {
            val intent = Intent(baseContext, AccPage::class.java)
            startActivity(intent)

        }
        val txnbreaide=  findViewById<TextView>(R.id.txt_video_moradif)
        // The video label and the star count both open the same prompt offering a rewarded video.
        txnbreaide.setOnClickListener {
           questionVideo()
        }
        val txnbreaide2=  findViewById<TextView>(R.id.txtnbreaide_moradif)
        txnbreaide2.setOnClickListener {
            questionVideo()
        }
        val btnsupp=  findViewById<TextView>(R.id.btnsupp_moradif)
        // Clears the typed text and returns the picked tiles. Tiles of matched answers stay hidden
        // because they sit in btnchosifini, not btnchoisi. Resetting nbreaide makes the next hint
        // start again with one letter, and the tap counts toward the interstitial.
        btnsupp.setOnClickListener {
            // reinitialisation de la reponse
            val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
            txtvirif.setText("")
            nbreaide=0
           showGrand()
            supp()
        }
        val btnsuivant =findViewById<TextView>( R.id.txt_au__suive)
        // Shown after a level is finished. commencer reads the incremented typemodif and builds
        // the next level, or opens Fin_Question when none is left; the tap also counts toward the
        // interstitial.
        btnsuivant.setOnClickListener{
            commencer()
            showGrand()
        }
    }//fin de onCreate
    /**
     * Requests an interstitial using the ad unit id from the akhatar string resource. The result
     * arrives later through the callback, which either stores the ad or clears the field on
     * failure.
     */
    fun loadAdsInterstitial(){
        var adrequest=AdRequest.Builder().build()
        InterstitialAd.load(this,getString(R.string.akhatar), adrequest, object :
            InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }
    /**
     * Requests a rewarded ad using the ad unit id from the video string resource; the callback
     * stores the ad or sets the field to null on failure.
     */
    fun loadvideo(){
        val  akhatarbil=getString(R.string.video)
        val adrequest=AdRequest.Builder().build()
        RewardedAd.load(this,akhatarbil, adrequest, object: RewardedAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAds: RewardedAd) {
                            mRewardedAd = rewardedAds

            }
        })
    }
    /**
     * Shows the rewarded ad when one is loaded and adds 3 stars when the reward is earned;
     * otherwise it shows a toast. A new load starts right away in both cases, so a later request
     * can find an ad ready.
     */
    fun voirVideo(){
        if(mRewardedAd != null){
        mRewardedAd?.show(this, OnUserEarnedRewardListener {
            val prefs3 = PreferenceManager.getDefaultSharedPreferences(this)
            // Example: 4 stored stars become 7 and the label reads +7. The default of 10 matches
            // every other read of etoilemodif in this class.
            var etoile = prefs3.getInt("etoilemodif",10)
            var editor3 = prefs3.edit()
            etoile=etoile+3
            editor3.putInt("etoilemodif",etoile)
            editor3.commit()
            etoile=prefs3.getInt("etoilemodif",10)
            var nbretoile=findViewById<TextView>(R.id.txtnbreaide_moradif)
            nbretoile.setText("+"+etoile)
        })
        }else
        {
            Toast.makeText(this,"اتصل بالانترنيت لمشاهدة الفيديو ",Toast.LENGTH_SHORT).show()
        }
        loadvideo()
    }
    /**
     * Asks the player whether to watch a rewarded video. Only the positive button does anything,
     * by calling voirVideo; the negative one just closes the dialog.
     */
    @SuppressLint("SuspiciousIndentation")
    fun questionVideo(){
        var buider =AlertDialog.Builder(this)
        buider.setTitle("توجيهات")
        buider.setMessage("عدد النقط لديكم اقل من خمسة؛ للمزيد من النقط شاهد ال\u06a4يديو أسفله")
        buider.setPositiveButton( "الفيديو", DialogInterface.OnClickListener {
                dialog, which -> voirVideo()
        })
        buider.setNegativeButton("لاحقا", DialogInterface.OnClickListener {
                diealog, which ->
        })
        val dialog: AlertDialog =buider.create()
        dialog.show()
    }
    /**
     * Starting from 1, the fourth call brings clicGrand to 5. If an ad is loaded it is shown and
     * the counter drops to 0; if not, the counter keeps growing, so each later call tries again. A
     * fresh load starts every time the threshold is reached.
     */
    fun showGrand(){
        clicGrand++
        if(clicGrand>=5) {
            if(mInterstitialAd != null){
                this.mInterstitialAd?.show(this)
                clicGrand=0
            }
            loadAdsInterstitial()
        }
        //Sauvegrader le nbre de clicage sur le suivant pour gerer la grand interstitial
        val sharedgrand= getSharedPreferences("Grangads", Context.MODE_PRIVATE)
        val editorgrand:SharedPreferences.Editor= sharedgrand.edit()
        editorgrand.putInt("clicgrand",clicGrand)
        editorgrand.apply()
    }
    /**
     * Undoes the current attempt. For example, btnchoisi ["txtsgs3", "", "txtsgs7"] makes tiles 3
     * and 7 visible again, skips the empty key, and leaves the list empty.
     */
    fun supp() {
        var nbre=btnchoisi.size
        if(nbre -1>=0)
            for(x in 0..nbre-1)
            {
                when(btnchoisi.get(x))
                {
                    "txtsgs1"-> findViewById<TextView>(R.id.txtsgs1_moradif).setVisibility(View.VISIBLE)
                    "txtsgs2"-> findViewById<TextView>(R.id.txtsgs2_moradif).setVisibility(View.VISIBLE)
                    "txtsgs3"-> findViewById<TextView>(R.id.txtsgs3_moradif).setVisibility(View.VISIBLE)
                    "txtsgs4"-> findViewById<TextView>(R.id.txtsgs4_moradif).setVisibility(View.VISIBLE)
                    "txtsgs5"-> findViewById<TextView>(R.id.txtsgs5_moradif).setVisibility(View.VISIBLE)
                    "txtsgs6"-> findViewById<TextView>(R.id.txtsgs6_moradif).setVisibility(View.VISIBLE)
                    "txtsgs7"-> findViewById<TextView>(R.id.txtsgs7_moradif).setVisibility(View.VISIBLE)
                    "txtsgs8"-> findViewById<TextView>(R.id.txtsgs8_moradif).setVisibility(View.VISIBLE)
                    "txtsgs9"-> findViewById<TextView>(R.id.txtsgs9_moradif).setVisibility(View.VISIBLE)
                    "txtsgs10"-> findViewById<TextView>(R.id.txtsgs10_moradif).setVisibility(View.VISIBLE)
                    "txtsgs11"-> findViewById<TextView>(R.id.txtsgs11_moradif).setVisibility(View.VISIBLE)
                    "txtsgs12"-> findViewById<TextView>(R.id.txtsgs12_moradif).setVisibility(View.VISIBLE)
                    "txtsgs13"-> findViewById<TextView>(R.id.txtsgs13_moradif).setVisibility(View.VISIBLE)
                    "txtsgs14"-> findViewById<TextView>(R.id.txtsgs14_moradif).setVisibility(View.VISIBLE)
                    "txtsgs15"-> findViewById<TextView>(R.id.txtsgs15_moradif).setVisibility(View.VISIBLE)

                }

            }
        // Emptied so a second call restores nothing and the next attempt starts with no picked
        // tiles.
        btnchoisi.clear()
    }

    /**
     * Takes one tap on a letter tile: it hides the tile, appends the tile's text to the typed
     * string, records the tile's key, and then checks the result against the answers.
     */
    fun buSelect(view:View) {
        val txt= view as TextView
        // The view is hidden before the when, so a view that is none of the fifteen tiles is
        // hidden too, and the else branch records an empty key for it.
        txt.setVisibility(View.INVISIBLE)
        when(txt.id)
        {
            R.id.txtsgs1_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                // Only the tile's visibility changes and its text stays the same, so supp can show
                // it again unchanged.
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs1_moradif).getText())
                btnchoisi.add("txtsgs1")
            }
            R.id.txtsgs2_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs2_moradif).getText())
                btnchoisi.add("txtsgs2")
            }
            R.id.txtsgs3_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs3_moradif).getText())
                btnchoisi.add("txtsgs3")
            }
            R.id.txtsgs4_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs4_moradif).getText())
                btnchoisi.add("txtsgs4")
            }
            R.id.txtsgs5_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs5_moradif).getText())
                btnchoisi.add("txtsgs5")
            }
            R.id.txtsgs6_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs6_moradif).getText())
                btnchoisi.add("txtsgs6")
            }
            R.id.txtsgs7_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs7_moradif).getText())
                btnchoisi.add("txtsgs7")
            }
            R.id.txtsgs8_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs8_moradif).getText())
                btnchoisi.add("txtsgs8")
            }
            R.id.txtsgs9_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs9_moradif).getText())
                btnchoisi.add("txtsgs9")
            }
            R.id.txtsgs10_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs10_moradif).getText())
                btnchoisi.add("txtsgs10")
            }
            R.id.txtsgs11_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs11_moradif).getText())
                btnchoisi.add("txtsgs11")
            }
            R.id.txtsgs12_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs12_moradif).getText())
                btnchoisi.add("txtsgs12")
            }
            R.id.txtsgs13_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs13_moradif).getText())
                btnchoisi.add("txtsgs13")
            }
            R.id.txtsgs14_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs14_moradif).getText())
                btnchoisi.add("txtsgs14")
            }
            R.id.txtsgs15_moradif->
            {
                val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
                txtvirif.setText("" + txtvirif.getText() + findViewById<TextView>(R.id.txtsgs15_moradif).getText())
                btnchoisi.add("txtsgs15")
            }
            else -> btnchoisi.add("")
        }

        // The check runs after every tap, so an answer matches as soon as its last letter is
        // typed. For example, with answer ab, typing a gives no match and then typing b matches. A
        // longer string never matches until it is cleared.
        verifietext(findViewById<TextView>(R.id.txtvirif_moradif).getText().toString())
    }
    /**
     * Compares the typed string with the four answers in order; only the first match that is not
     * already solved counts, so an answer typed again is not counted twice.
     */
    fun verifietext(res:String)
    {
        // At most one branch can set bool in a call, because the four checks are chained with else
        // if.
        var bool=false
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // Flags are read from preferences, so answers restored after a relaunch also block a
        // second match. If rep1 equals rep3, the first typing solves question 1 and typing it
        // again solves question 3.
        if(res==rep1 && prefs.getInt("quest1modif",0)==0)
        {
            bool=true
            findViewById<TextView>(R.id.txt_rep1_moradif).setText(res)
            val editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor2.putInt("quest1modif", 1)//la question est trouvee, on peut passer a la suivante
            editor2.commit()
        }
        else if(res==rep2 && prefs.getInt("quest2modif",0)==0)
        {
            bool=true
            findViewById<TextView>(R.id.txt_rep2_moradif).setText(res)
            val editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor2.putInt("quest2modif", 1)
            editor2.commit()
        }
        else if(res==rep3 && prefs.getInt("quest3modif",0)==0)
        {
            bool=true
            findViewById<TextView>(R.id.txt_rep3_moradif).setText(res)
            val editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor2.putInt("quest3modif", 1)
            editor2.commit()
        }
        else if(res==rep4 && prefs.getInt("quest4modif",0)==0)
        {
            bool=true
            findViewById<TextView>(R.id.txt_rep4_moradif).setText(res)
            val editor2 = PreferenceManager.getDefaultSharedPreferences(this).edit()
            editor2.putInt("quest4modif", 1)
            editor2.commit()
        }
        if(bool==true)
        {
            val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
            txtvirif.setText("")
            // Moves the tiles that spelled the matched answer into btnchosifini, so a later clear
            // or hint cannot bring them back.
            var x = btnchoisi.size
            if (x - 1 >= 0) {
                for (x in 0..x - 1) {
                    btnchosifini.add(btnchoisi.get(x))
                }
            }
            btnchoisi.clear()
            // Reaching exactly 4 finishes the level.
            quuestvrai=quuestvrai+1
            // A new question starts, so the next hint shows one letter again.
            nbreaide=0
            // A new player is created for each match, and the completion listener releases it once
            // the sound ends.
            var son: MediaPlayer? = MediaPlayer.create(this, R.raw.howa)
            son!!.setOnCompletionListener { it.release() }
            son!!.start()
        }
        // Moves the player to the next level, clears the four solved flags and the count, and
        // awards one star. The next board is only built when the next button calls commencer again.
        if(quuestvrai==4)
        {
            // Example: completing level 3 stores level 4. If 4 is beyond the helper's level count,
            // the next commencer opens Fin_Question instead.
            quuestvrai=0
            btnchosifini.clear()
            // reinitialisation de la reponse
            val prefs4 = PreferenceManager.getDefaultSharedPreferences(this)
            var training = prefs4.getInt("typemodif",1)
            training=training+1
            var editor = prefs4.edit()
            editor.putInt("typemodif", training)
            editor.commit()
            editor.putInt("quest1modif",0)
            editor.commit()
            editor.putInt("quest2modif",0)
            editor.commit()
            editor.putInt("quest3modif",0)
            editor.commit()
            editor.putInt("quest4modif",0)
            editor.commit()
            var etoile=prefs4.getInt("etoilemodif",10)
            etoile++
            editor.putInt("etoilemodif",etoile)
            editor.commit()
            Toast.makeText(this," أحسنت ",Toast.LENGTH_SHORT).show()
            showlinesuivant()
        }

    }

    /**
     * Swaps the bottom bars: the next-level bar becomes visible and the verify bar is removed with
     * GONE. commencer does the reverse when it builds a level.
     */
    fun showlinesuivant()
    {
        val linsuivant=findViewById<LinearLayout>(R.id.linsuuivant)
        linsuivant.setVisibility(View.VISIBLE)
        val linverif=findViewById<LinearLayout>(R.id.linVerifier)
        linverif.setVisibility(View.GONE)
    }
    /**
     * First-run instructions. Only the positive button stores prmfois = 2, so closing the dialog
     * any other way leaves it to appear again on the next launch.
     */
    fun miseajour(){
        var buider =AlertDialog.Builder(this)
        buider.setTitle("توجيهات:")
        buider.setMessage("المرادفات هي كلمات لها نفس المعنى والاضداد هي عكس المعنى \n في هذه اللعبة انتبه فالكلمة تقرأ بطرق مختلفة (\u0642\u0650\u0637\u060c \u0642\u064e\u0637\u0651\u064c).\n -عدد النقط في الجواب هو عدد حروف الجواب")
        buider.setPositiveButton( "مفهوم", DialogInterface.OnClickListener { dialog, which ->
            //on sauvegarde la nouvelle mise a jour
            val editor3= getSharedPreferences("Grangadsmodif", Context.MODE_PRIVATE).edit()
            editor3.putInt("prmfois",2)
            editor3.commit()
            Toast.makeText(applicationContext,"لنبدأ على بركة الله",Toast.LENGTH_SHORT).show() })

        val dialog:AlertDialog=buider.create()
        dialog.show()
    }
    /**
     * Restores an answer solved earlier. When the stored flag is 1, it counts the answer in
     * quuestvrai and writes it over the dots for question quel (1 to 4); any other flag value does
     * nothing.
     */
    fun dejatrouver(q1:Int,quel:Int){

        if(q1==1) {
            quuestvrai=quuestvrai+1
            when (quel) {
                1 -> {
                    findViewById<TextView>(R.id.txt_rep1_moradif).setText(rep1)
                }
                2 -> {
                    findViewById<TextView>(R.id.txt_rep2_moradif).setText(rep2)
                }
                3 -> {
                    findViewById<TextView>(R.id.txt_rep3_moradif).setText(rep3)
                }
                4 -> {
                    findViewById<TextView>(R.id.txt_rep4_moradif).setText(rep4)
                }
            }
        }
    }

    /**
     * Adds one entry per tile of question x to touslestext; sino is that question's stored solved
     * flag. When the count is zero nothing is added.
     */
    fun remplircar(x: Int, sino: Int) {
        if(sino==1)
        {
            // For a solved question, each letter gets a walo placeholder. This keeps touslestext
            // lined up with lesorder, so the other questions' letters still land in their slots
            // while these positions are skipped.
            var nbre=helper.lesnombre(x)
            if(nbre-1>=0) {
                for (y in 1..nbre) {
                    touslestext.add("walo")
                }
            }
        }else{

            // For an open question, position y takes its letter from lespro1 to lespro5; only
            // positions 1 to 5 have a branch.
            var nbre=helper.lesnombre(x)
            if (nbre - 1>= 0)
                for (y in 1..nbre) {
                    when (y) {
                        1 -> touslestext.add(helper.lespro1(x))
                        2 -> touslestext.add(helper.lespro2(x))
                        3 -> touslestext.add(helper.lespro3(x))
                        4 -> touslestext.add(helper.lespro4(x))
                        5 -> touslestext.add(helper.lespro5(x))
                    }
                }
        }
    }
    /**
     * Builds the board for the stored level, or opens Fin_Question once the level number passes
     * the helper's list size. It resets the in-memory count and rebuilds it from the stored flags,
     * so it is safe to call again after a restart, a level change or a relaunch.
     */
    fun commencer() {

        val prefs3 = PreferenceManager.getDefaultSharedPreferences(this)
        // typemodif is the level number and starts at 1; q1 to q4 are the solved flags for its
        // four questions.
        var training = prefs3.getInt("typemodif",1)
        var q1=prefs3.getInt("quest1modif",0)
        var q2=prefs3.getInt("quest2modif",0)
        var q3=prefs3.getInt("quest3modif",0)
        var q4=prefs3.getInt("quest4modif",0)
        var etoile=prefs3.getInt("etoilemodif",10)
        var nbretoile= findViewById<TextView>(R.id.txtnbreaide_moradif)
        nbretoile.setText("+"+etoile)
        // The size of the helper's full list is the upper bound for the level number, checked by
        // the if below.
        var longeur=helper.gettout().size

        // Every tile starts hidden. Only positions that get a real letter below are made visible,
        // so unused slots and the slots of solved answers stay hidden.
        toutinvisible()

        // arabfont is used for the questions, the typed string and the answers, khat3 for the
        // tiles, and khat2 for the word-type label.
        var typepoliceee=Typeface.createFromAsset(assets,"font/arabfont.ttf")//police par défaut
        val typepoliceee2=Typeface.createFromAsset(assets,"font/khat2.ttf")
        val typepolic3=Typeface.createFromAsset(assets,"font/khat3.ttf")
        findViewById<TextView>(R.id.txtsgs1_moradif).setTypeface(typepoliceee)
        findViewById<TextView>(R.id.txtsgs1_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs2_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs3_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs4_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs5_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs6_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs7_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs8_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs9_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs10_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs11_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs12_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs13_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs14_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtsgs15_moradif).setTypeface(typepolic3)
        findViewById<TextView>(R.id.txtvirif_moradif).setTypeface(typepoliceee)
        findViewById<TextView>(R.id.txt_rep1_moradif).setTypeface(typepoliceee)
        findViewById<TextView>(R.id.txt_rep2_moradif).setTypeface(typepoliceee)
        findViewById<TextView>(R.id.txt_rep3_moradif).setTypeface(typepoliceee)
        findViewById<TextView>(R.id.txt_rep4_moradif).setTypeface(typepoliceee)
        if(training<=longeur) {

            // Brings back the verify bar and hides the next bar, undoing showlinesuivant.
            val linsuivant=findViewById<LinearLayout>(R.id.linsuuivant)
            linsuivant.setVisibility(View.GONE)
            val linverif=findViewById<LinearLayout>(R.id.linVerifier)
            linverif.setVisibility(View.VISIBLE)
            // Reset here and rebuilt from the stored flags by dejatrouver at the end of the build.
            quuestvrai = 0;
             touslestext.clear()
            // Total number of tiles in the level, summed over the four questions; it is how many
            // entries are read from touslestext and lesorder below, so both must hold at least
            // that many.
            var nbremotproposer = 0
            for (x in 1..4) {
                // Row number of question x. Example: level 3 gives rows 9 to 12.
                var y = (training * 4) - 4 + x
                when (x) {
                    1 -> {
                        findViewById<TextView>(R.id.txt_q1_moradif).setText(helper.getlesmotar(y))
                        findViewById<TextView>(R.id.txt_q1_moradif).setTypeface(typepoliceee)
                        rep1 = helper.lesmofr(y)
                        nbremotproposer = nbremotproposer + helper.lesnombre(y)
                        remplircar(y, q1)

                    }
                    2 -> {
                        findViewById<TextView>(R.id.txt_q2_moradif).setText(helper.getlesmotar(y))
                        rep2 = helper.lesmofr(y)
                        findViewById<TextView>(R.id.txt_q2_moradif).setTypeface(typepoliceee)
                        nbremotproposer = nbremotproposer + helper.lesnombre(y)
                        remplircar(y, q2)
                    }
                    3 -> {
                        findViewById<TextView>(R.id.txt_q3_moradif).setText(helper.getlesmotar(y))
                        findViewById<TextView>(R.id.txt_q3_moradif).setTypeface(typepoliceee)
                        rep3 = helper.lesmofr(y)
                        nbremotproposer = nbremotproposer + helper.lesnombre(y)
                        remplircar(y, q3)
                    }
                    4 -> {
                        findViewById<TextView>(R.id.txt_q4_moradif).setText(helper.getlesmotar(y))
                        findViewById<TextView>(R.id.txt_q4_moradif).setTypeface(typepoliceee)
                        rep4 = helper.lesmofr(y)
                        nbremotproposer = nbremotproposer + helper.lesnombre(y)
                        remplircar(y, q4)
                    }

                }
                // Runs only once, after all four questions have added their letters, so
                // touslestext is complete before any tile is placed.
                if (x == 4) {
                    val txrep1 = findViewById<TextView>(R.id.txt_rep1_moradif)
                    txrep1.setText("")
                    val txrep2 = findViewById<TextView>(R.id.txt_rep2_moradif)
                    txrep2.setText("")
                    val txrep3 = findViewById<TextView>(R.id.txt_rep3_moradif)
                    txrep3.setText("")
                    val txrep4 = findViewById<TextView>(R.id.txt_rep4_moradif)
                    txrep4.setText("")
                    // For each position z in touslestext, lesorder gives the slot that receives
                    // that letter.
                    var lesorder = helper.lesordes(training)
                    //Synonymes ou antonymes
                    val typerp = findViewById<TextView>(R.id.txt_titre_moradif)
                    typerp.setText("مرادفات أو أضداد : ")
                    val motpropose = findViewById<TextView>(R.id.txt_mot_propose)
                    motpropose.setText(helper.lestyps(training))
                    motpropose.setTypeface(typepoliceee2)
                    // Example: if position 0 holds a letter and lesorder's first entry is 3, that
                    // letter goes on txtsgs4 and becomes visible. Entries 0 to 9 map to txtsgs1 to
                    // txtsgs10, and a to e map to txtsgs11 to txtsgs15. Walo entries are skipped,
                    // and an entry that matches no case places nothing.
                    if (nbremotproposer - 1 >= 0) {
                        for (z in 0..nbremotproposer - 1) {
                            val carac = lesorder.get(z).toString()
                            var carac2 = "walo"
                            if (("" + touslestext.get(z)) != carac2) {
                                when (carac) {
                                    "0" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs1_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs1_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "1" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs2_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs2_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "2" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs3_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs3_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "3" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs4_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs4_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "4" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs5_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs5_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "5" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs6_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs6_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "6" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs7_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs7_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "7" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs8_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs8_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "8" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs9_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs9_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "9" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs10_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs10_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "a" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs11_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs11_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "b" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs12_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs12_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "c" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs13_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs13_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "d" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs14_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs14_moradif).setVisibility(View.VISIBLE);
                                    }
                                    "e" ->
                                    {
                                        findViewById<TextView>(R.id.txtsgs15_moradif).setText("" + touslestext.get(z));
                                        findViewById<TextView>(R.id.txtsgs15_moradif).setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        }

                    }


                    // un point par lettre de chaque reponse
                    val longerep1 = rep1.length - 1
                    // Example: a four-character answer shows four dots, so the number of dots
                    // gives the answer's length.
                    if (longerep1 >= 0) {
                        for (x in 0..longerep1) {
                            findViewById<TextView>(R.id.txt_rep1_moradif)
                                    .setText(findViewById<TextView>(R.id.txt_rep1_moradif).getText().toString() + ".")
                        }
                    }
                    val longerep2 = rep2.length - 1
                    if (longerep2 >= 0) {
                        for (x in 0..longerep2) {
                            findViewById<TextView>(R.id.txt_rep2_moradif)
                                    .setText(findViewById<TextView>(R.id.txt_rep2_moradif).getText().toString() + ".")
                        }
                    }
                    val longerep3 = rep3.length - 1
                    if (longerep3 >= 0) {
                        for (x in 0..longerep3) {
                            findViewById<TextView>(R.id.txt_rep3_moradif)
                                    .setText(findViewById<TextView>(R.id.txt_rep3_moradif).getText().toString() + ".")
                        }
                    }
                    val longerep4 = rep4.length - 1
                    if (longerep4 >= 0) {
                        for (x in 0..longerep4) {
                            findViewById<TextView>(R.id.txt_rep4_moradif)
                                    .setText(findViewById<TextView>(R.id.txt_rep4_moradif).getText().toString() + ".")
                        }
                    }
                    // The list is needed only for placement, so it is emptied for the next build.
                    touslestext.clear()
                    // Runs after the dots are drawn, so solved answers overwrite them. Flags 1, 0,
                    // 1, 0 leave quuestvrai at 2, and two more matches then finish the level.
                    this.dejatrouver(q1, 1)
                    this.dejatrouver(q2, 2)
                    this.dejatrouver(q3, 3)
                    this.dejatrouver(q4, 4)
                }
            }
        }else{
            // Past the last level the Fin_Question screen opens, and this activity is not
            // finished.
            val intent = Intent(baseContext,Fin_Question::class.java)
            startActivity(intent)
        }
    }

    /**
     * Hides all fifteen tiles; INVISIBLE keeps each tile's space in the layout.
     */
    fun toutinvisible()
    {
        // les 15 textView sont invisibles
        findViewById<TextView>(R.id.txtsgs1_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs2_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs3_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs4_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs5_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs6_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs7_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs8_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs9_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs10_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs11_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs12_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs13_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs14_moradif).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.txtsgs15_moradif).setVisibility(View.INVISIBLE)
    }
    /**
     * Picks the question a hint applies to: the first one, in order, whose stored flag is 0. Flags
     * 1, 1, 0, 0 give 3. When all four flags are set it returns 1.
     */
    fun aidequoi():Int{
        var quest=1
        val prefs4 = PreferenceManager.getDefaultSharedPreferences(this)
        var questrp1 = prefs4.getInt("quest1modif",0)
        var questrp2 = prefs4.getInt("quest2modif",0)
        var questrp3 = prefs4.getInt("quest3modif",0)
        var questrp4 = prefs4.getInt("quest4modif",0)
        if(questrp1!=0) {
            if(questrp2==0) {
               quest=2
            }else{
                if (questrp3 == 0) {
                    quest=3
                }else{
                    if(questrp4==0)
                    {
                        quest=4
                    }
                }
            }
        }
        return quest
    }
    /**
     * Spends five stars to reveal the next letter of the first unsolved question, or opens the
     * video prompt when fewer than five stars remain.
     */
    fun aide(view: View)
    {

        // On a question's first hint, any letters the player typed are discarded and their tiles
        // returned, so the hint starts from an empty string.
        if(nbreaide==0)
        {


            val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
            txtvirif.setText("")
            supp()//les btns seront visibles au debut
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        var etoilesupp=prefs.getInt("etoilemodif",10)
        // Costs 5 stars per hint. Example: 12 stars become 7, and the label reads +7.
        if(etoilesupp>=5) {
            var editor3 = prefs.edit()
            etoilesupp= etoilesupp - 5
            editor3.putInt("etoilemodif",etoilesupp)
            editor3.commit()
            etoilesupp=prefs.getInt("etoilemodif",10)
            val txt=  findViewById<TextView>(R.id.txtnbreaide_moradif)
            txt.setText("+"+etoilesupp)
            var quest=aidequoi()
            // Same row formula as commencer. Example: level 3, question 2 gives (3 - 1) * 4 + 2 =
            // 10.
            var qcrt=(prefs.getInt("typemodif",1)-1)*4+quest
            val txtvirif = findViewById<TextView>(R.id.txtvirif_moradif)
            // aideString hides every hint letter again, so the tiles taken since the last hint
            // come back first.
            supp()
            // The typed string is replaced by the first nbreaide + 1 letters of that question, and
            // the matching tiles are hidden.
            txtvirif.setText(aideString(nbreaide,qcrt))
            // Each hint reveals one letter more than the last. Because verifietext runs next, a
            // hint that spells the whole answer solves the question and resets the count to 0.
            nbreaide++
            verifietext(findViewById<TextView>(R.id.txtvirif_moradif).getText().toString())
        }else
        {
            questionVideo()

        }
    }
    /**
     * Returns the first nbre + 1 letters of row qcrt joined together, and hides one matching tile
     * per letter through texte_debtn. Example: nbre 2 returns lespro1 + lespro2 + lespro3 and
     * hides three tiles.
     */
    fun aideString(nbre:Int,qcrt:Int):String {
        var lettres=""
        // For nbre of 5 or more no branch matches, so the typed string becomes empty and no tile
        // is hidden, although the five stars were already spent.
        when(nbre)
        {
            0->{
                lettres=helper.lespro1(qcrt)
                texte_debtn(helper.lespro1(qcrt))
                return lettres //un caractere
            }

            1->{
                lettres=helper.lespro1(qcrt)+helper.lespro2(qcrt)
                texte_debtn(helper.lespro1(qcrt))
                texte_debtn(helper.lespro2(qcrt))
                return lettres //deux caractere
            }
            2->{
                lettres=helper.lespro1(qcrt)+helper.lespro2(qcrt)+helper.lespro3(qcrt)
                texte_debtn(helper.lespro1(qcrt))
                texte_debtn(helper.lespro2(qcrt))
                texte_debtn(helper.lespro3(qcrt))
                return lettres //trois caractere
            }
            3->{
                lettres=helper.lespro1(qcrt)+helper.lespro2(qcrt)+helper.lespro3(qcrt)+helper.lespro4(qcrt)
                texte_debtn(helper.lespro1(qcrt))
                texte_debtn(helper.lespro2(qcrt))
                texte_debtn(helper.lespro3(qcrt))
                texte_debtn(helper.lespro4(qcrt))
                return lettres //quatre caractere
            }
            4->{
                lettres=helper.lespro1(qcrt)+helper.lespro2(qcrt)+helper.lespro3(qcrt)+helper.lespro4(qcrt)+helper.lespro5(qcrt)
                texte_debtn(helper.lespro1(qcrt))
                texte_debtn(helper.lespro2(qcrt))
                texte_debtn(helper.lespro3(qcrt))
                texte_debtn(helper.lespro4(qcrt))
                texte_debtn(helper.lespro5(qcrt))
                return lettres //Cinq caractere
            }
        }
        return lettres
    }
    /**
     * Hides the first tile whose text equals txt and is in neither btnchosifini nor btnchoisi, so
     * a repeated letter takes the next matching tile. When nothing matches, an empty key is still
     * added so the btnchoisi count follows the calls.
     */
    fun texte_debtn(txt:String)
    {

            // Tiles are tested from txtsgs1 to txtsgs15. The text comparison ignores visibility
            // and relies on the two key lists to skip tiles that are already taken.
            if (txt==findViewById<TextView>(R.id.txtsgs1_moradif).getText().toString() && !btnchosifini.contains("txtsgs1") && !btnchoisi.contains("txtsgs1")){ findViewById<TextView>(R.id.txtsgs1_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs1")}
        else if (txt==findViewById<TextView>(R.id.txtsgs2_moradif).getText().toString() && !btnchosifini.contains("txtsgs2") && !btnchoisi.contains("txtsgs2")){ findViewById<TextView>(R.id.txtsgs2_moradif).setVisibility(View.INVISIBLE);btnchoisi.add("txtsgs2")}
        else if (txt==findViewById<TextView>(R.id.txtsgs3_moradif).getText().toString() && !btnchosifini.contains("txtsgs3") && !btnchoisi.contains("txtsgs3")){ findViewById<TextView>(R.id.txtsgs3_moradif).setVisibility(View.INVISIBLE);btnchoisi.add("txtsgs3")}
        else if (txt==findViewById<TextView>(R.id.txtsgs4_moradif).getText().toString() && !btnchosifini.contains("txtsgs4") && !btnchoisi.contains("txtsgs4")){ findViewById<TextView>(R.id.txtsgs4_moradif).setVisibility(View.INVISIBLE);btnchoisi.add("txtsgs4")}
        else if (txt==findViewById<TextView>(R.id.txtsgs5_moradif).getText().toString() && !btnchosifini.contains("txtsgs5") && !btnchoisi.contains("txtsgs5")){ findViewById<TextView>(R.id.txtsgs5_moradif).setVisibility(View.INVISIBLE);btnchoisi.add("txtsgs5")}
        else if (txt==findViewById<TextView>(R.id.txtsgs6_moradif).getText().toString() && !btnchosifini.contains("txtsgs6") && !btnchoisi.contains("txtsgs6")){ findViewById<TextView>(R.id.txtsgs6_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs6")}
        else if (txt==findViewById<TextView>(R.id.txtsgs7_moradif).getText().toString() && !btnchosifini.contains("txtsgs7") && !btnchoisi.contains("txtsgs7")){ findViewById<TextView>(R.id.txtsgs7_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs7")}
        else if (txt==findViewById<TextView>(R.id.txtsgs8_moradif).getText().toString() && !btnchosifini.contains("txtsgs8") && !btnchoisi.contains("txtsgs8")){ findViewById<TextView>(R.id.txtsgs8_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs8")}
        else if (txt==findViewById<TextView>(R.id.txtsgs9_moradif).getText().toString() && !btnchosifini.contains("txtsgs9") && !btnchoisi.contains("txtsgs9")){ findViewById<TextView>(R.id.txtsgs9_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs9")}
        else if (txt==findViewById<TextView>(R.id.txtsgs10_moradif).getText().toString() && !btnchosifini.contains("txtsgs10") && !btnchoisi.contains("txtsgs10")){ findViewById<TextView>(R.id.txtsgs10_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs10")}
        else if (txt==findViewById<TextView>(R.id.txtsgs11_moradif).getText().toString() && !btnchosifini.contains("txtsgs11") && !btnchoisi.contains("txtsgs11")){ findViewById<TextView>(R.id.txtsgs11_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs11")}
        else if (txt==findViewById<TextView>(R.id.txtsgs12_moradif).getText().toString() && !btnchosifini.contains("txtsgs12") && !btnchoisi.contains("txtsgs12")){ findViewById<TextView>(R.id.txtsgs12_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs12")}
        else if (txt==findViewById<TextView>(R.id.txtsgs13_moradif).getText().toString() && !btnchosifini.contains("txtsgs13") && !btnchoisi.contains("txtsgs13")){ findViewById<TextView>(R.id.txtsgs13_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs13")}
        else if (txt==findViewById<TextView>(R.id.txtsgs14_moradif).getText().toString() && !btnchosifini.contains("txtsgs14") && !btnchoisi.contains("txtsgs14")){ findViewById<TextView>(R.id.txtsgs14_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs14")}
        else if (txt==findViewById<TextView>(R.id.txtsgs15_moradif).getText().toString() && !btnchosifini.contains("txtsgs15") && !btnchoisi.contains("txtsgs15")){ findViewById<TextView>(R.id.txtsgs15_moradif).setVisibility(View.INVISIBLE); btnchoisi.add("txtsgs15")}
        else btnchoisi.add("")
    }
}
