/*
 * End screen with two buttons: one returns to AccPage, the other opens the app's store page
 * through an ACTION_VIEW intent. A banner ad loads after the listeners are set. Back is overridden
 * to start AccPage as well.
 */
package com.valdatro.qissas

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import kotlinx.android.synthetic.main.activity_fin_question.*

class Fin_Question : AppCompatActivity() {
    lateinit var mAdView : AdView

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_fin_question)

    btn_retour_fin.setOnClickListener {
        startActivity(Intent(baseContext,AccPage::class.java))
    }

    btn_miseajr.setOnClickListener {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.qissas")  ))
    }

    MobileAds.initialize(this) {}
    mAdView = findViewById(R.id.adViewFinQ)
    val adRequest =  AdRequest.Builder().build()
    mAdView.loadAd(adRequest)
}
    // super is not called, so this activity is not finished; it stays on the back stack under the
    // new AccPage.
    override fun onBackPressed() {
        startActivity(Intent(baseContext,AccPage::class.java))
    }
}
