/*
 * Displays one article, whose title and body arrive as the "name" and "des" extras, and loads a
 * banner ad. Body text size comes from the "Sisetexte" preferences, and the title is always drawn
 * 4 sp larger than the body. One floating button opens a seek-bar dialog that previews a new size
 * live and saves it only when confirmed. The other floating button shares the body text through
 * the system chooser.
 */
package com.valdatro.qissas

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.floatingactionbutton.FloatingActionButton

class affichesansFavor : AppCompatActivity() {
    lateinit var mAdView : AdView
    /**
     * Current body size in sp. onCreate, the seek-bar listener and the confirm button all read and
     * write it, and it is 12 until a size is saved.
     */
    var prg = 12
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affichesans_favor)

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewAffiche)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)



        var ch = intent.extras!!.getString("name")
        var des = intent.extras!!.getString("des")
        findViewById<TextView>(R.id.titrearticles).text = ch
        findViewById<TextView>(R.id.corpsrticles).text = des
        var typc = Typeface.createFromAsset(assets, "font/khat2.ttf")
        // Only the title gets the asset font; the body keeps the layout's typeface.
        findViewById<TextView>(R.id.titrearticles).typeface = typc


        var sharedPreferences = getSharedPreferences("Sisetexte", Context.MODE_PRIVATE)
        // For example, a stored 18 gives an 18 sp body and a 22 sp title.
        prg = sharedPreferences.getInt("sizetexte", 12)
        findViewById<TextView>(R.id.corpsrticles).setTextSize(TypedValue.COMPLEX_UNIT_SP, prg.toFloat())
        findViewById<TextView>(R.id.titrearticles).setTextSize(TypedValue.COMPLEX_UNIT_SP, prg.toFloat() + 4)

        findViewById<FloatingActionButton>(R.id.fabpartg2222).setOnClickListener {
            showSize()
        }

        findViewById<FloatingActionButton>(R.id.fabpartg).setOnClickListener {
            var intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, des)
            startActivity(Intent.createChooser(intent, "Share via"))
        }

    }

    fun showSize(){
        var dialogBuilder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val  dialogView = inflater.inflate(R.layout.sizetext, null)
        dialogBuilder.setView(dialogView)

        val alertDialog = dialogBuilder.create()
        val bar = dialogView.findViewById<SeekBar>(R.id.seekBar)
        val txt = dialogView.findViewById<TextView>(R.id.txt_sizetitle)
        // The seek bar covers 0 to 40, and its progress is used directly as the size in sp.
        bar.max = 40

        var sharedPreferences = getSharedPreferences("Sisetexte", Context.MODE_PRIVATE)
         // Re-reading here starts the dialog from the saved size, not from an unsaved preview left
         // by an earlier dismissed dialog.
         prg = sharedPreferences.getInt("sizetexte", 12)

        bar.progress = prg
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The preview resizes only the dialog label and the body, not the title. Closing
                // the dialog without confirming leaves the previewed size on screen but keeps the
                // saved value.
                prg = progress
                txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, prg.toFloat())
                findViewById<TextView>(R.id.corpsrticles).setTextSize(TypedValue.COMPLEX_UNIT_SP, prg.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        dialogView.findViewById<Button>(R.id.btnvalider).setOnClickListener {
            var sharedPreferences = getSharedPreferences("Sisetexte", Context.MODE_PRIVATE)
            var editor = sharedPreferences.edit()
            // apply writes in the background, so the views are resized directly below rather than
            // waiting for a re-read.
            editor.putInt("sizetexte", prg)
            editor.apply()
            findViewById<TextView>(R.id.corpsrticles).setTextSize(TypedValue.COMPLEX_UNIT_SP, prg.toFloat())
            findViewById<TextView>(R.id.titrearticles).setTextSize(TypedValue.COMPLEX_UNIT_SP, prg.toFloat() + 4)
            alertDialog.cancel()

        }

        alertDialog.show()
    }
}
