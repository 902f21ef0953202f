/*
 * Shows one story, whose title and body arrive as the intent extras "name" and "des", in custom
 * asset fonts with a banner ad, and lets the user share the body, add it to favorites through
 * Datahelper2, or change the text size. The size lives in prg: onCreate reads it from the
 * "Sisetexte" preferences, the showSize dialog changes it live, and its confirm button writes it
 * back. The title is always drawn 4 sp larger than the body.
 */
package com.valdatro.qissas

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_affiche_detaille.*
import kotlinx.android.synthetic.main.sizetext.view.*

class AfficheDetaille : AppCompatActivity() {
    // Banner at the bottom of the story; assigned in onCreate just before its ad request is
    // loaded.
    lateinit var mAdView : AdView
    // Body text size in sp, shared by onCreate, showSize and the seek bar listener; the initial 14
    // is replaced by the stored value in onCreate before any view uses it.
    var prg : Int = 14
  override fun onCreate(savedInstanceState: Bundle?)
 {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_affiche_detaille)
    var extras= intent.extras
    // Both extras must be present: a missing bundle throws here, and a null "des" makes the later
    // des!! throw.
    val name = extras!!.getString("name")
    val des = extras.getString("des")

    var font1 =Typeface.createFromAsset(assets,"font/khat2.ttf")
    var font2 = Typeface.createFromAsset(assets,"font/khat3.ttf")


   titrearticles.typeface=font1
    corpsrticles.typeface=font2

    titrearticles.text = name
    corpsrticles.text = des


  MobileAds.initialize(this) {}
  mAdView = findViewById(R.id.adViewAffiche)
  val adRequest =  AdRequest.Builder().build()
  mAdView.loadAd(adRequest)
  

     var pre  = getSharedPreferences("Sisetexte", Context.MODE_PRIVATE)
    // With no saved size the default is 16; a stored 20 gives a 20 sp body and a 24 sp title
    // below.
    prg = pre.getInt("sizetexte",16)

    fabkalim.setOnClickListener {
        showSize()
    }

    corpsrticles.setTextSize(TypedValue.COMPLEX_UNIT_SP,prg.toFloat())
    titrearticles.setTextSize(TypedValue.COMPLEX_UNIT_SP,prg.toFloat()+4 )

    // Shares only the body text, not the title.
    fab.setOnClickListener { 
        val intent =  Intent(Intent.ACTION_SEND)
        intent.type="text/plain"
        intent.putExtra(Intent.EXTRA_TEXT,des)
        startActivity(Intent.createChooser(intent,"Share via"))
    }


  val datahelper2 = Datahelper2(this)

    fab2.setOnClickListener {
        // Favorites are matched by body text; toggleFavorite runs only when the story is not yet a
        // favorite, so a second tap cannot remove it again.
        if (datahelper2.testisFavorite(des!!)==true){
            Toast.makeText(this@AfficheDetaille,"  تمت إضافته الى المفضلة",Toast.LENGTH_SHORT).show()
        }else{
           datahelper2.toggleFavorite(des)
            Toast.makeText(this@AfficheDetaille,"تمت إضافته الى المفضلة ",Toast.LENGTH_SHORT).show()

        }
    }

}

    // Opens a dialog whose seek bar (0 to 40) starts at prg. Dragging resizes the preview text and
    // the body at once, but only the confirm button stores prg and resizes the title, so closing
    // the dialog any other way keeps the new body size without saving it.
    fun showSize(){
        val mydialog = AlertDialog.Builder(this)
        val view = layoutInflater.inflate(R.layout.sizetext,null)
        mydialog.setView(view)
        val dialig = mydialog.create()
        val sizebar = view.findViewById<SeekBar>(R.id.seekBar)
        val sizetext = view.findViewById<TextView>(R.id.txt_sizetitle)
        sizebar.max=40

        val pref = getSharedPreferences("Sisetexte", Context.MODE_PRIVATE)
        val edit=pref.edit()
        edit.putInt("de",1)
        edit.apply()
        // The listener is attached only afterwards, so this starting value does not run
        // onProgressChanged.
        sizebar.progress=prg
        sizebar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                prg = progress
                sizetext.setTextSize(TypedValue.COMPLEX_UNIT_SP,prg.toFloat())
                corpsrticles.setTextSize(TypedValue.COMPLEX_UNIT_SP,prg.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Saves prg under "sizetexte", the key onCreate reads, so the size carries over to the
        // next story.
        view.btnvalider.setOnClickListener { 
            val pref = getSharedPreferences("Sisetexte", Context.MODE_PRIVATE)
            val edit=pref.edit()
            edit.putInt("sizetexte",prg)
            edit.apply()
            edit.putInt("de",1)
            edit.apply()
            (corpsrticles).setTextSize(TypedValue.COMPLEX_UNIT_SP,prg.toFloat())
            (titrearticles).setTextSize(TypedValue.COMPLEX_UNIT_SP,prg.toFloat()+4 )
            dialig.cancel()
        }


        dialig.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_accueil, menu)
        return true

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The menu entry shares the envoies string resource, not the story.
        if (id == R.id.send) {
            val intent =  Intent(Intent.ACTION_SEND)
            intent.type="text/plain"
            intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.envoies))
            startActivity(Intent.createChooser(intent,"Share via"))
        }
        return super.onOptionsItemSelected(item)
    }



}
