package com.valdatro.qissas

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import kotlinx.android.synthetic.main.activity_mot_de_passe.*

/**
 * The password game: three clues and one tile per offered letter; the player taps the tiles
 * that spell the word of the current mdpasse row.
 */
class MotDePasse : AppCompatActivity() {

    lateinit var mAdView : AdView
    internal var helper = Datahelper2(this)
    var motdp = ""
    var quest = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mot_de_passe)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewMdp)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Runs before commencer, whose getters all read through helper.
        helper.openDatabase().close()
        commencer()
    }

    val tuiles: List<TextView> by lazy { listOf(txtmdp1, txtmdp2, txtmdp3, txtmdp4, txtmdp5, txtmdp6,
        txtmdp7, txtmdp8, txtmdp9, txtmdp10, txtmdp11, txtmdp12, txtmdp13, txtmdp14, txtmdp15) }

    // Loads the saved row into the clues and tiles, or opens Fin_Question once the saved row is
    // past the last one. Every tile is blanked and hidden first, so tiles this row leaves unused
    // stay hidden.
    fun commencer() {
        // The current row is kept like Taqafa's "question": 1 for the first row of mdpasse.
        quest = PreferenceManager.getDefaultSharedPreferences(this).getInt("motdepasse", 1)
        val lesids = helper.gettoutmdp()
        llSuivantMdp.visibility = View.GONE
        txt_motpasse.text = ""
        for (tuile in tuiles) {
            tuile.text = ""
            tuile.visibility = View.INVISIBLE
        }
        if (quest <= lesids.size) {
            // quest counts from 1, so row 1 reads lesids[0].
            val id = lesids[quest - 1].toInt()
            motdp = helper.getmotdp(id)
            txt_indice1.text = helper.getindic1(id)
            txt_indice2.text = helper.getindic2(id)
            txt_indice3.text = helper.getindic3(id)
            val lettres = helper.getlettremdp(id)
            val ordre = helper.getordrempd(id)
            // As in JeuLettre, each character of ordre names the tile of the next letter:
            // '0'..'9' for tiles 1 to 10, 'a'..'e' for tiles 11 to 15.
            for (i in lettres.indices) {
                // ordre must have at least as many characters as lettres.
                val tuile = tuiles[Character.digit(ordre[i], 16)]
                tuile.text = lettres[i].toString()
                tuile.visibility = View.VISIBLE
            }
        } else {
            startActivity(Intent(baseContext, Fin_Question::class.java))
        }
    }

    // Each tap hides the tile and appends its letter. Only an answer equal to the whole of motdp
    // saves the next row and shows the next button.
    fun buSelect(view: View) {
        val tuile = view as TextView
        tuile.visibility = View.INVISIBLE
        txt_motpasse.text = txt_motpasse.text.toString() + tuile.text
        if (txt_motpasse.text.toString() == motdp) {
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            // Saved at once, so leaving now reopens on the next row.
            editor.putInt("motdepasse", quest + 1)
            editor.commit()
            MediaPlayer.create(this, R.raw.howa).apply { setOnCompletionListener { it.release() } }.start()
            llSuivantMdp.visibility = View.VISIBLE
        }
    }

    // Clears the answer line and shows every tile of the row again.
    fun effacer(view: View) {
        txt_motpasse.text = ""
        for (tuile in tuiles) {
            // Only tiles given a letter by commencer have text, so unused tiles stay hidden.
            if (tuile.text.isNotEmpty()) tuile.visibility = View.VISIBLE
        }
    }

    fun suivant(view: View) {
        commencer()
    }
}
