/*
 * Shows the quiz score out of 20 passed in the int extra "vvv", and records progress in the
 * default shared preferences. A perfect score adds a bonus to the "talmih2" counter. A score above
 * the stored best replaces "mcsore" and stamps "date_mcore" with today's date. acc is the click
 * handler for the result buttons: one returns to AccPage, and the other restarts Quizmchoix,
 * limited by a daily retry counter kept with the date it was last used.
 */
package com.valdatro.qissas

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ResultatQuizFr : AppCompatActivity() {

    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultat_quiz_fr)
        // The activity must be started with extras. A missing bundle throws at the !!, and a
        // missing "vvv" key reads as 0.
        this.findViewById<TextView>(R.id.tv_gratulation).setText("${"الن" +
                "تيجة : "}${intent.extras!!.getInt("vvv").toString()}/20")


        var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Today's date formatted as zero-padded day/month/year text. It is both the date stored
        // with a new best score and the fallback when no date is stored.
        var dd = SimpleDateFormat("dd/MM/yyyy").format(Date())
        var bestScore = sharedPreferences.getInt("mcsore", 0)

        if (intent.extras!!.getInt("vvv") == 20) {
            // The counter starts at 10 when unset, so a first perfect score stores 15 and a second
            // stores 20.
            var talmih = sharedPreferences.getInt("talmih2", 10)
            var editor = sharedPreferences.edit()
            editor.putInt("talmih2", talmih+5)
            editor.commit()
        }

        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewJResult)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Only a strictly higher score counts, so tying the best keeps the older date. Score and
        // date are written by two synchronous commits on the same editor.
        if ((intent.extras!!.getInt("vvv"))>bestScore) {
            var editor = sharedPreferences.edit()
            editor.putInt("mcsore", intent.extras!!.getInt("vvv"))
            editor.commit()
            editor.putString("date_mcore", dd)
            editor.commit()
            bestScore = intent.extras!!.getInt("vvv")
        }

        // If no date was ever stored, today's date is shown.
        this.findViewById<TextView>(R.id.tv_meillScore).setText("أحسن نتيجة: ${bestScore} يوم ${sharedPreferences.getString("date_mcore", dd)}")

    }

    @Throws(ParseException::class)
    fun acc(view: View){
        when(view.id){
            R.id.btn_res_acc -> {
                startActivity(Intent(baseContext, AccPage::class.java))
                finish()
            }

            R.id.btn_res_refaire -> {
                var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                // The default has a month without zero padding, so it never equals a formatted dd
                // string, and the first retry takes the new-day branch.
                var dernncienCon = sharedPreferences.getString("ddutili", "17/9/2020")


                // Retries left for the stored day, three when never set.
                var nb_essai = sharedPreferences.getInt("nbre_essai", 3)

                var format = SimpleDateFormat("dd/MM/yyyy")
                // The stored text is parsed to midnight of that day. Text that doesn't match the
                // pattern makes parse throw ParseException, which acc declares.
                var dudtilizappli = format.parse(dernncienCon)
                // Days are compared as text, so only an exact match with the stored string counts
                // as the same day. The check below is false only when the stored date lies in the
                // future, and then the button does nothing.
                var dd = format.format(Date())

                // Limited number of retries per day; the counter resets on a new day
                if(System.currentTimeMillis() > dudtilizappli.time) {
                    // On the stored day, while tries remain, each retry stores today and spends
                    // one, e.g. 3 becomes 2.
                    if (nb_essai > 0 && dd == dernncienCon) {
                        var editor = sharedPreferences.edit()
                        editor.putString("ddutili", dd)
                        editor.commit()

                        // With one try left this stores 0, so the next retry on the same day
                        // reaches the toast branch.
                        editor.putInt("nbre_essai", (nb_essai - 1))
                        editor.commit()
                        startActivity(Intent(baseContext, Quizmchoix::class.java))
                        finish()
                    } else {
                        // The counter refills on a different date string, whatever was left, and
                        // then to 2, not 3, because this retry already uses one.
                        if (dd != dernncienCon) {
                            var editor = sharedPreferences.edit()
                            editor.putString("ddutili", dd)
                            editor.commit()

                            editor.putInt("nbre_essai", 2)
                            editor.commit()
                            startActivity(Intent(baseContext, Quizmchoix::class.java))
                            finish()
                        } else {
                            // This branch runs on the stored day once the counter is 0 or below.
                            // It sends the user home instead of restarting the quiz.
                            Toast.makeText(this, "أتممت عدد المحاولات المخصصة لليوم", Toast.LENGTH_SHORT).show()
                            startActivity(Intent(baseContext, AccPage::class.java))
                            finish()
                        }
                    }
                }

            }
        }
    }
}
