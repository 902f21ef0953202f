/*
 * Acts as the app's home menu. onCreate gives the listed labels a font loaded from assets and ties
 * each card or button to one of three actions: sharing the app, opening its store page, or
 * starting another screen. The five story cards all open qissasPtt, each with a different "name"
 * extra. Only the quiz card is gated, by testDate, which keeps the last-use date and an attempt
 * count in the default SharedPreferences. When no attempt is left, showGagnerVie offers a dialog
 * whose button calls VoirAds; VoirAds plays a loaded rewarded ad for one extra attempt, then calls
 * loadvideo to fetch the next ad into mRewardedAd.
 */
package com.valdatro.qissas

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.SimpleDateFormat
import java.util.Date

class AccPage : AppCompatActivity() {
    /**
     * Holds the ad between loadvideo's callback and VoirAds. Only loadvideo sets it, and loadvideo
     * runs only at the end of VoirAds, so the first VoirAds call in a new instance of this
     * activity finds it null.
     */
    private var mRewardedAd: RewardedAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accpage)
        val fontkhat = Typeface.createFromAsset(assets, "font/khat2.ttf")

        findViewById<TextView>(R.id.txt_motdsse).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_syn).typeface = fontkhat
        findViewById<TextView>(R.id.txt_accDefi20).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_prov).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_meen).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_quiz).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_kjml).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_qssK).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_tusais).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_nawadir).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_enf).typeface = fontkhat
        findViewById<TextView>(R.id.txt_acc_doaa).typeface = fontkhat

        // Wraps a plain-text share intent, whose text comes from a string resource, in a chooser
        // so the user picks the target app.
        findViewById<FloatingActionButton>(R.id.fabAcc).setOnClickListener { v ->
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.envoies))
            startActivity(Intent.createChooser(sendIntent, "Share via"))
        }
        findViewById<FloatingActionButton>(R.id.fabAccLove).setOnClickListener { v ->
            val playStore =
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valdatro.qissas"))
            startActivity(playStore)
        }
        // The story cards start the same activity and differ only in the "name" extra, for example
        // "halta" here and "doaa" on the next card.
        findViewById<LinearLayout>(R.id.ll_tusais).setOnClickListener { v ->
            val intent = Intent(baseContext, qissasPtt::class.java)
            intent.putExtra("name","halta")
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.ll_daann).setOnClickListener { v ->
            val intent = Intent(baseContext, qissasPtt::class.java)
            intent.putExtra("name","doaa")
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.ll_tochildren).setOnClickListener { v ->
            val intent = Intent(baseContext, qissasPtt::class.java)
            intent.putExtra("name","enfant")
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.ll_Voeux).setOnClickListener { v ->
            val intent = Intent(baseContext, qissasPtt::class.java)
            intent.putExtra("name","nawadir")
            startActivity(intent)
        }

        findViewById<LinearLayout>(R.id.ll_accCours).setOnClickListener { v ->
            val intent = Intent(baseContext, qissasPtt::class.java)
            intent.putExtra("name","pttqissas")
            startActivity(intent)
        }


        findViewById<LinearLayout>(R.id.ll_acctoExpress).setOnClickListener{ v ->
            startActivity(Intent(baseContext,MainActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.ll_acctoFavoris).setOnClickListener{ v ->
            startActivity(Intent(baseContext,PourlesFavories::class.java))
        }
        findViewById<LinearLayout>(R.id.ll_mdp).setOnClickListener{ v ->
            startActivity(Intent(baseContext,MotDePasse::class.java))
        }
        findViewById<LinearLayout>(R.id.ll_acctoJeuEnigmes).setOnClickListener { v ->
            startActivity(Intent(baseContext,JeuLettre::class.java))
        }
        findViewById<LinearLayout>(R.id.ll_acctoJeuSyn).setOnClickListener { v ->
            startActivity(Intent(baseContext,Moradif::class.java))
        }
        // This card launches nothing directly; testDate decides whether the quiz opens or the
        // extra-attempt dialog appears.
        findViewById<LinearLayout>(R.id.ll_acctoAngrmm).setOnClickListener { v ->
            testDate()
        }
        findViewById<LinearLayout>(R.id.ll_acctoJeuProv).setOnClickListener { v ->
            startActivity(Intent(baseContext,Proverbes::class.java))
        }

        findViewById<LinearLayout>(R.id.ll_Quizfr).setOnClickListener { v ->
            startActivity(Intent(baseContext,Taqafa::class.java))
        }
        findViewById<LinearLayout>(R.id.ll_acctoJeuKalimat).setOnClickListener { v ->
            startActivity(Intent(baseContext,KalamJamil::class.java))
        }

    }
    // Limits quiz attempts per day; a new day restores them, otherwise a rewarded video grants one more
    fun testDate(){
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        // The date is kept as a dd/MM/yyyy string. The default "17/9/2020" has an unpadded month,
        // so it never equals a formatted current date (September would give "09"), and a first run
        // always takes the new-day branch.
        val date = pref.getString("ddutili", "17/9/2020")
        var nbreEssai = pref.getInt("nbre_essai", 3)
        val dateformat = SimpleDateFormat("dd/MM/yyyy")
        val date1 = dateformat.parse(date)
        // The parsed value is midnight of the stored day in the default time zone, so for any
        // stored day up to today the current time is later and the outer if holds.
        val lastTime = date1.time
        val date2 = dateformat.format(Date())

        val curTime = System.currentTimeMillis()
        if (curTime > lastTime) {
            // On the stored day, while attempts remain, the date is refreshed and one attempt is
            // spent; the first visit of a new day takes the else branch, which restores them.
            if (nbreEssai > 0 && date2 == date) {

                val editor = pref.edit()
                editor.putString("ddutili", date2)
                // commit writes synchronously; the first commit saves the date, and the second
                // saves the decremented count.
                editor.commit()
                nbreEssai--
                editor.putInt("nbre_essai", nbreEssai)
                editor.commit()
                val intent = Intent(baseContext, Quizmchoix::class.java)
                startActivity(intent)
                finish()
            } else {
                // A different stored day grants a fresh allowance of 2, whatever was left; the
                // entry being made now is the first of the day's 3.
                if(date2!=date){
                    val editor = pref.edit()
                    editor.putString("ddutili", date2)
                    editor.commit()
                    editor.putInt("nbre_essai", 2)
                    editor.commit()
                    val intent = Intent(baseContext, Quizmchoix::class.java)
                    startActivity(intent)
                    finish()
                }
                else{
                    showGagnerVie()
                }
            }
        } else{
            // Reached only when the stored day's midnight is not before now, that is, when a later
            // day than today is stored. Attempts are zeroed and nothing opens.
            val  editor = pref.edit()
            editor.putInt("nbre_essai", 0)
            editor.commit()
        }

    }
    /**
     * The button requests an ad through VoirAds and then cancels the dialog, whether or not an ad
     * was available.
     */
    fun showGagnerVie(){
        var builder = AlertDialog.Builder(this)
        var view = layoutInflater.inflate(R.layout.autrevie, null)
        builder.setView(view)
        var dialog = builder.create()
        view.findViewById<Button>(R.id.btn_gagner_vie).setOnClickListener{
            VoirAds()
            dialog.cancel()
        }

        dialog.show()
    }

fun loadvideo(){
    var adRequest = AdRequest.Builder().build()

    // The ad unit id comes from a string resource. A failed load leaves mRewardedAd null, so
    // VoirAds falls back to its toast.
    RewardedAd.load(this, getString(R.string.video),
        adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd:RewardedAd) {
                mRewardedAd = rewardedAd

            }
        })
}

    fun VoirAds(){
        if(mRewardedAd!=null){
            // The listener runs only when the reward is earned and adds one to the stored count. A
            // missing key reads as 3, so the count becomes 4. testDate then lets one more quiz
            // entry through the same day.
            mRewardedAd?.show(this, OnUserEarnedRewardListener {
                val pref = PreferenceManager.getDefaultSharedPreferences(this)
                var nbreEssai = pref.getInt("nbre_essai", 3)
                val editor = pref.edit()
                editor.putInt("nbre_essai", nbreEssai + 1)
                editor.commit()
            })
        }
        else{
            // Without a loaded ad only this toast appears, and no attempt is granted.
            Toast.makeText(this, "اتصل بالانترنيت لمشاهدة الفيديو ", Toast.LENGTH_SHORT).show()
        }

        // Runs after both branches, so each call begins loading an ad for the next request.
        loadvideo()
    }
}
