/*
 * Runs a twenty-question multiple-choice quiz drawn at random from the rows that Datahelper2
 * returns, then hands the score to ResultatQuizFr. lesquestionpose picks the question ids once,
 * and commencer loads the question at index questio. The submit button then cycles through states:
 * the first press reveals the answer and the next press either loads the following question or
 * opens the results. Hint points are kept in the default preferences under "talmih2" (default 10).
 * Hiding a wrong option costs 5 points and a rewarded video adds 3, while an interstitial counter
 * is kept in the "KalInter" preferences across launches.
 */
package com.valdatro.qissas

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Random

class  Quizmchoix : AppCompatActivity() {
var id_question=0
    /**
     * Zero-based index into questChoisis for the question on screen, from 0 to 19.
     */
    private var questio = 0
    internal var helper = Datahelper2(this)
    var score = 0

    /**
     * Option number the user has highlighted, 1 to 4, or 0 when nothing is selected.
     */
    private var numTvselect = 0
    var count = 0

    private var mRewardedAd: RewardedAd? = null
    /**
     * Counts how many wrong options have been hidden on the current question, and commencer resets
     * it to 0.
     */
    var clicADS = 0
    var contList = ArrayList<Int>()
    var questChoisis = ArrayList<Int>()
    /**
     * Number of questions shown since the last interstitial, saved under "clic3" so the count
     * carries over between launches of this screen.
     */
    var clicGrand = 1
    /**
     * Wrong option numbers still visible on the current question, which aideAsf draws from and
     * removes.
     */
    var choix_faux__ads = ArrayList<Int>()
    var vrai_chois_ads = ArrayList<Int>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quizmchoix)

        val prefs = getSharedPreferences("KalInter", MODE_PRIVATE)
        // This is read before commencer runs, because commencer calls showGrand, which increments
        // and saves this value.
        clicGrand = prefs.getInt("clic3", 1)

        // The database file must be in place before lesquestionpose reads every row.
        helper.openDatabase().close()
        lesquestionpose()

        // lesquestionpose must fill questChoisis before this call, since commencer indexes it with
        // questio.
        commencer()
        loadvideo()
        loadAdsInterstitial()
        val txtAcc = findViewById<TextView>(R.id.txtAcc)
        txtAcc.setOnClickListener(View.OnClickListener {
            val pageAcc = Intent(baseContext, AccPage::class.java)
            startActivity(pageAcc)
            finish()
        })
    }

    private var mInterstitialAd: InterstitialAd? = null

    fun loadAdsInterstitial() {

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, getString(R.string.akhatar), adRequest,
            object : InterstitialAdLoadCallback() {
                // Clearing the reference makes showGrand skip showing an ad and just request a new
                // one.
                override fun onAdFailedToLoad(adError: LoadAdError) {

                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    // les ads vidéos
    fun loadvideo() {
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(this, getString(R.string.video), adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd

                }

            })
    }

    fun voirVideo(){
        if (mRewardedAd != null) {
            // The lambda runs only when the user earns the reward, adding 3 points; commit writes
            // synchronously, so the value read back just after already includes the new total.
            mRewardedAd?.show(
                this
            ) {
                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                val talmih2 = prefs.getInt("talmih2", 10)
                val editor = prefs.edit()
                editor.putInt("talmih2", talmih2 + 3)
                editor.commit()
                val talmih2Final = prefs.getInt("talmih2", 10)
                val tvnbrASQ = findViewById<TextView>(R.id.voirnbreASQ)
                tvnbrASQ.text = talmih2Final.toString()
            }
        } else {
            Toast.makeText(
                this,
                "اتصل بالانترنيت لمشاهدة الفيديو ",
                Toast.LENGTH_SHORT
            ).show()
        }
        // A new rewarded ad is requested after every attempt, whether it was shown or not, because
        // a shown ad cannot be shown again.
        loadvideo()
    }
    //zone video

    fun questionVideo() {
        val builder = AlertDialog.Builder(this@Quizmchoix)
        builder.setTitle("توجيهات")
        builder.setMessage("عدد النقط لديكم اقل من خمسة؛ للمزيد من النقط شاهد الڤيديو أسفله")
        builder.setPositiveButton("الفيديو") { dialog, which -> voirVideo() }
        builder.setNegativeButton("لاحقا") { dialog, which -> }
        val alertDialog_Question = builder.create()
        alertDialog_Question.show()
    }


    /**
     * Called once per question from commencer. When the counter reaches 14 and an ad is ready, the
     * ad is shown and the counter resets to 0, so the next ad comes after 14 more questions. If no
     * ad is ready, the counter keeps growing and every later call retries the load.
     */
    fun showGrand() {
        clicGrand++
        if (clicGrand >= 14) {
            if (mInterstitialAd != null) {
                mInterstitialAd!!.show(this)
                clicGrand = 0
            }
            loadAdsInterstitial()
        }

        val prefs = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("clic3", clicGrand)
        editor.apply()
    }


    /**
     * Fills questChoisis with 20 distinct ids. Each draw falls between 1 and count - 1 and is
     * redrawn while already taken. For example, with count = 50 the ids come from 1..49. At least
     * 21 rows are needed so that 20 distinct values fit in that range.
     */
    fun lesquestionpose() {
        contList = helper.quizGetTout()
        count = contList.size
        questChoisis.clear()
        var i = 0
        do {
            var random = Random().nextInt(count - 1) + 1
            while (questChoisis.contains(random)) {
                random = Random().nextInt(count - 1) + 1
            }
            questChoisis.add(random)
            i++
        } while (i <= 19)
    }


    fun choix(view: View) {
        when (view.id) {
            R.id.tv_option1 -> {
                findViewById<TextView>(R.id.tv_option1).also {
                    selectedOptionView(
                        it, 1)
                }
            }
            R.id.tv_option2 -> {
                findViewById<TextView>(R.id.tv_option2).also {
                    selectedOptionView(
                        it, 2)
                }
            }
            R.id.tv_option3 -> {
                findViewById<TextView>(R.id.tv_option3).also {
                    selectedOptionView(
                        it, 3)
                }
            }
            R.id.tv_option4 -> {
                findViewById<TextView>(R.id.tv_option4).also {
                    selectedOptionView(
                        it, 4)
                }
            }
        }
    }

    /**
     * defautoptionView resets numTvselect to 0, so numTvselect must be assigned after that call
     * for the selection to be kept.
     */
    private fun selectedOptionView(tv: TextView, num: Int) {
        defautoptionView()
        numTvselect = num
        tv.setTextColor(Color.parseColor("#363A43"))
        tv.setTypeface(tv.typeface, Typeface.BOLD)
        tv.background = ContextCompat.getDrawable(
            this,
            R.drawable.selected_option_border_bg
        )
    }

    private fun defautoptionView() {
        numTvselect = 0
        val options = ArrayList<TextView>()
        options.add(0, findViewById(R.id.tv_option1))
        options.add(1, findViewById(R.id.tv_option2))
        options.add(2, findViewById(R.id.tv_option3))
        options.add(3, findViewById(R.id.tv_option4))

        for (option in options) {
            option.setTextColor(Color.parseColor("#7A8089"))
            option.setTypeface(Typeface.DEFAULT)
            option.background = ContextCompat.getDrawable(
                this, R.drawable.defaut_option_border_bg
            )
        }
    }

    /**
     * This undoes the hiding done by aideAsf, so every option is visible again on each new
     * question.
     */
    private fun defautoptionViewAffichage() {

        val options = ArrayList<TextView>()
        options.add(0, findViewById(R.id.tv_option1))
        options.add(1, findViewById(R.id.tv_option2))
        options.add(2, findViewById(R.id.tv_option3))
        options.add(3, findViewById(R.id.tv_option4))

        for (option in options) {

            option.visibility = View.VISIBLE
        }
    }

    fun afficherNoreetoile() {

        findViewById<TextView>(R.id.voirnbreASQ).setText(

            PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("talmih2", 10)
                .toString()
        )
    }

    /**
     * Sets up the question at index questio and puts the submit button back into its
     * answer-checking state.
     */
    private fun commencer() {
        showGrand()
        afficherNoreetoile()
        id_question = questChoisis[questio]
        defautoptionViewAffichage()
        defautoptionView()
        premiervalid = true
        clicableBtn()
        // The bar's max is set to 20 on the next line; the displayed text reads for example "1/20"
        // when questio is 0.
        findViewById<ProgressBar>(R.id.progrssBar).progress = questio + 1
        findViewById<ProgressBar>(R.id.progrssBar).max = 20
        findViewById<TextView>(R.id.tv_progresstxt).text = ((questio + 1).toString() + "/" + findViewById<ProgressBar>(
            R.id.progrssBar
        ).max)
        findViewById<TextView>(R.id.tv_questionquiz).text = helper.questionQuiz(id_question)
        findViewById<TextView>(R.id.tv_option1).text = helper.propo1Quiz(id_question)
        findViewById<TextView>(R.id.tv_option2).text = helper.propo2Quiz(id_question)
        findViewById<TextView>(R.id.tv_option3).text = helper.propo3Quiz(id_question)
        findViewById<TextView>(R.id.tv_option4).text = helper.propo4Quiz(id_question)
        choix_faux__ads.clear()
        vrai_chois_ads.clear()
        vrai_chois_ads.add(helper.bonrepQuiz(id_question))
        // The do-while increments before testing, so i takes the values 1, 2, 3 and 4. Every value
        // except the correct one is collected; for example, a correct answer of 2 gives [1, 3, 4].
        var i = 0
        clicADS = 0

        do {
            i++
            if (i != helper.bonrepQuiz(id_question)) {
                choix_faux__ads.add(i)
            }
        } while (i <= 3)

        findViewById<TextView>(R.id.btn_submit).text = "تأكيد"
    }

    /**
     * Set once the last question has been checked, so the next submit press opens the results.
     */
    var res = false
    /**
     * True while the submit press should check the answer and false once the answer has been
     * revealed.
     */
    var premiervalid = true


    /**
     * Runs in three states. On the first press the answer is checked and revealed. Otherwise, when
     * res is set, the results screen opens, and in any other case the next question loads.
     */
    fun valider(view: View) {
        if (premiervalid) {
            val bonrep = helper.bonrepQuiz(id_question)
            // When nothing is selected, numTvselect is 0: the answer counts as wrong, and
            // answers(0, ...) matches no branch, so only the correct option is coloured.
            if (numTvselect != bonrep) {
                answers(numTvselect, R.drawable.wrong_option_border_bg)
            } else {
                score++
            }
            answers(bonrep, R.drawable.corrected_option_border_bg)
            // The index 19 is the twentieth and last question.
            if (questio == 19) {
                // Disabling the options stops a click from changing the highlight after the answer
                // has been revealed.
                nonClicableBtn()
                findViewById<TextView>(R.id.btn_submit).text = "النتيجة "
                res = true
            } else {
                nonClicableBtn()
                findViewById<TextView>(R.id.btn_submit).text = "التالـــــــــي "
            }
            numTvselect = 0
            premiervalid = false
        } else if (res) {
            val resultintent = Intent(baseContext, ResultatQuizFr::class.java)
            // The score is passed to the results screen under the key "vvv".
            resultintent.putExtra("vvv", score)
            startActivity(resultintent)
            finish()
        } else {
            questio++
            commencer()
        }
    }

    private fun nonClicableBtn() {
        findViewById<TextView>(R.id.tv_option1).isClickable = false
        findViewById<TextView>(R.id.tv_option2).isClickable = false
        findViewById<TextView>(R.id.tv_option3).isClickable = false
        findViewById<TextView>(R.id.tv_option4).isClickable = false
    }

    private fun clicableBtn() {
        findViewById<TextView>(R.id.tv_option1).isClickable = true
        findViewById<TextView>(R.id.tv_option2).isClickable = true
        findViewById<TextView>(R.id.tv_option3).isClickable = true
        findViewById<TextView>(R.id.tv_option4).isClickable = true
    }


    /**
     * Gives option ans the background drawable drwble. Any value outside 1 to 4 changes nothing.
     */
    private fun answers(ans: Int, drwble: Int) {
        when (ans) {
            1 ->
                findViewById<TextView>(R.id.tv_option1).background = ContextCompat.getDrawable(
                    this,
                    drwble
                )
            2 ->
                findViewById<TextView>(R.id.tv_option2).background = ContextCompat.getDrawable(
                    this,
                    drwble
                )
            3 ->
                findViewById<TextView>(R.id.tv_option3).background = ContextCompat.getDrawable(
                    this,
                    drwble
                )
            4 ->
                findViewById<TextView>(R.id.tv_option4).background = ContextCompat.getDrawable(
                    this,
                    drwble
                )
        }
    }

    /**
     * Hides one random wrong option for 5 points. The limit of three uses matches the three
     * entries in choix_faux__ads, so the list is never empty when nextInt is called on its size.
     */
    fun aideAsf(view: View) {

        val cliquage = view.id
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val talmih2 = prefs.getInt("talmih2", 10)

        if (clicADS < 3 && talmih2 >= 5) {
            if (cliquage == R.id.txtsupchoix) {
                val a = Random().nextInt(choix_faux__ads.size)
                val q = choix_faux__ads[a]

                // Removing the number keeps a later use from picking an option that is already
                // hidden.
                choix_faux__ads.remove(q)

                when (q) {
                    1 -> findViewById<TextView>(R.id.tv_option1).visibility = View.INVISIBLE
                    2 -> findViewById<TextView>(R.id.tv_option2).visibility = View.INVISIBLE
                    3 -> findViewById<TextView>(R.id.tv_option3).visibility = View.INVISIBLE
                    4 -> findViewById<TextView>(R.id.tv_option4).visibility = View.INVISIBLE
                }
                clicADS++
                val updateScorgn = prefs.edit()
                // This subtracts from the value read before the click, for example 10 becomes 5. A
                // second use on that balance is then allowed, and it brings the balance to 0.
                updateScorgn.putInt("talmih2", talmih2 - 5)
                updateScorgn.commit()
                afficherNoreetoile()
            }
        }

        // This tests the balance from before this click, so the dialog appears only when the user
        // pressed with fewer than 5 points. It does not appear when this press took the balance
        // below 5.
        if (talmih2 < 5)
        {
            questionVideo()
        }
    }

    /**
     * Lets the user open the video offer directly, whatever their point balance.
     */
    fun afficheVideo(view: View) {
        questionVideo()
    }
}
