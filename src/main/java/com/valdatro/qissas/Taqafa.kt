/*
 * Runs a letter-puzzle quiz screen where each answer is built by tapping ten letter buttons, with
 * paid hints, rewarded videos and interstitial ads around it. commencer() reads the question
 * number and hint balance from default SharedPreferences, fills the question and buttons from
 * helper, and replays hints already bought. buSelect(), buEspace(), effacerC() and aide_car() then
 * edit txt_reponse, and gagne() compares it with vraireponse after each letter tap and each hinted
 * letter. The buttons share state through clicwis and cbtn1..cbtn10, which record the order in
 * which buttons were used so that erasing can re-enable the last one. A correct answer advances
 * "question" in preferences, and suivantquest() calls commencer() again to load it.
 */
package com.valdatro.qissas

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class Taqafa : AppCompatActivity() {

    /**
     * Data source for question text, letters, answer, reward points and the question count,
     * created with this activity as its context.
     */
    internal var helper = Datahelper2(this)

    /**
     * Answer of the current question as loaded by commencer(); gagne() compares against it and the
     * hint loops index into it one character at a time.
     */
    var vraireponse = ""
    /**
     * One-based question number, reread from the "question" preference on every commencer() call.
     */
    var quest = 1
    /**
     * Points added to the hint balance when the current question is solved.
     */
    var points_aide: Int = 0
    /**
     * Hint balance, mirrored in the "talmih" preference; commencer() and aide_car() reload it with
     * a default of 10.
     */
    var aide_medail: Int = 0
    /**
     * Set to false by gagne() once the answer is solved, which makes aide_car() do nothing until
     * commencer() sets it back to true.
     */
    var btntalmih = true

    /**
     * Question count from helper; when quest exceeds it, commencer() takes the finished branch.
     */
    var total: Int = 0
    /**
     * Interstitial step counter, persisted under "KalInter"/"clic2" by showGrand().
     */
    var clicGrand = 1
    lateinit var mAdView : AdView


    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null

    /**
     * Letters revealed by hints for the current question; the next hint reveals clic_aide+1
     * letters from the start of the answer.
     */
    var clic_aide = 0


    /**
     * Running count of letter buttons used; each cbtnN holds the value this count had when button
     * N was used, 0 meaning unused, so effacerC() can find the most recently used button by
     * matching clicwis.
     */
    var clicwis = 0
    var cbtn1 = 0
    var cbtn2 = 0
    var cbtn3 = 0
    var cbtn4 = 0
    var cbtn5= 0
    var cbtn6 = 0
    var cbtn7= 0
    var cbtn8= 0
    var cbtn9 = 0
    var cbtn10= 0

    var himz = 0


    /**
     * Requests the banner, restores the interstitial counter, preloads both full-screen ads, then
     * opens and closes the helper's database once before commencer() queries it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_taqafa)
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewtaqafa)
        var adRequest: AdRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val sh = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        clicGrand = sh.getInt("clic2",1)

        loadvideo()
        loadAdsInterstitial()


        helper.openDatabase().close()
        commencer()

        // In the playing branch commencer() does not write the question label, so each caller sets
        // it afterwards; in the finished branch the label stays blank.
        if (total >= quest) findViewById<TextView>(R.id.txt_que_num).setText("سؤال"+quest)




    }

    /**
     * On failure the field is set to null, so showGrand() skips showing and requests another ad
     * the next time the threshold is met.
     */
    fun loadAdsInterstitial() {
        var adRequest : AdRequest = AdRequest.Builder().build()
        InterstitialAd.load( this,getString(R.string.akhatar),adRequest, object :InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd= interstitialAd
            }
        })
    }
    /**
     * On failure mRewardedAd becomes null, which makes voirVideo() show the offline toast instead
     * of a video.
     */
    fun loadvideo(){
        var adRequest2: AdRequest = AdRequest.Builder().build()
        RewardedAd.load(this, getString(R.string.video), adRequest2, object :RewardedAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        })
    }

    fun voirVideo(){
        if (mRewardedAd != null){
            mRewardedAd?.let{ ad ->
                ad.show(this, {
                    // a watched video is worth three hints
                    PreferenceManager.getDefaultSharedPreferences(this).edit().also {
                        // Adds three to the in-memory balance and commits it synchronously; a
                        // balance of 2 becomes 5, enough for one hint.
                        aide_medail +=3
                        it.putInt("talmih",aide_medail)
                        it.commit()}

                    findViewById<TextView>(R.id.txt_nbreaideq).setText("تلميح("+aide_medail+")")
                })
            }
        }else{
            Toast.makeText(this, "اتصل بالانترنيت لمشاهدة الفيديو ", Toast.LENGTH_SHORT).show()
        }
        // A rewarded ad can be shown only once, so a new one is requested after every attempt,
        // whether or not a video was shown.
        loadvideo()
    }

    /**
     * Dialog offered when the balance is under five; only the positive button acts, by calling
     * voirVideo().
     */
    fun questionVideo() {
        val alertDialogBuilder = AlertDialog.Builder(this)

        alertDialogBuilder.setTitle("توجيهات")
        alertDialogBuilder
            .setMessage("عدد النقط لديكم اقل من خمسة؛ للمزيد من النقط شاهد الڤيديو أسفله")
            .setPositiveButton("الفيديو"){ dialog , id ->
                voirVideo()
            }

            .setNegativeButton("لاحقا", {dialog, id ->})
        var alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }




    /**
     * The counter is kept in "KalInter"/"clic2" across launches. If no interstitial is loaded yet,
     * clicGrand is not reset, so every later call retries once clicGrand is 5 or more.
     * suivantquest() calls this and then commencer() calls it again, so going to the next question
     * counts as two steps.
     */
    fun showGrand(){
        // interstitial is shown once the counter reaches five, then the counter restarts
        clicGrand = clicGrand+1

        // With a stored value of 3, one suivantquest() raises it to 4 and then, inside
        // commencer(), to 5, so the ad appears as the next question loads.
        if (clicGrand>=5){
            if (mInterstitialAd != null){
                mInterstitialAd?.show(this)
                clicGrand = 0
            }
            // A reload is requested whether or not an ad was shown, so a used ad is replaced.
            loadAdsInterstitial()
        }
        // Persisted on every call so the count carries across activity launches.
        val sh = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        val editor = sh.edit()
        editor.putInt("clic2",clicGrand)
        editor.apply()
    }






    /**
     * Swaps the three letter rows for the next-question row after a correct answer; commencer()
     * reverses this when it loads a question.
     */
    fun showlinesuivant(){
        findViewById<LinearLayout>(R.id.llSuiQ).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.ligne1).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.ligne2).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.ligne3).setVisibility(View.GONE)







    }


    /**
     * Erases the last character of txt_reponse by copying every character except the last into
     * palord; an empty answer is left untouched.
     */
    fun effacerC(view: View) {
        if (findViewById<TextView>(R.id.txt_reponse).getText()=="")
        else {
            // When every character on screen came from hints, erasing one lowers the hint count so
            // the next hint reveals that letter again; with clic_aide 3 and "ABC", the result is
            // clic_aide 2 and "AB".
            if (clic_aide == findViewById<TextView>(R.id.txt_reponse).getText().length)
                clic_aide--
            var palord = ""
            val len = findViewById<TextView>(R.id.txt_reponse).getText().length - 2
            if (len >= 0) {
                for (i in 0..len)
                    palord += findViewById<TextView>(R.id.txt_reponse).getText().get(i)
            }
            // A trailing space came from buEspace() and used no button, so only erasing a letter
            // re-enables the button whose order equals clicwis; activer_btn() also lowers clicwis.
            if (findViewById<TextView>(R.id.txt_reponse).getText().get(findViewById<TextView>(R.id.txt_reponse).getText().length - 1).toString() != " ")
                activer_btn(clicwis)
            findViewById<TextView>(R.id.txt_reponse).setText(palord)

        }


    }

    /**
     * Shares the question text as plain text through the system chooser.
     */
    fun sharequest (view : View){
        var share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, findViewById<TextView>(R.id.txt_question).getText())
        startActivity(Intent.createChooser(share, "Share via"))
    }







    /**
     * Clears the answer and all button records and sets clic_aide to 0, while the "nbreclic"
     * preference is left as it is; it also counts one interstitial step.
     */
    fun buRetour(view: View) {

        findViewById<TextView>(R.id.txt_reponse).setText("")
        clic_aide = 0
        retourEtatbtn()
        showGrand()


    }

    /**
     * Appends a space without changing clicwis or any button, which is why effacerC() checks for a
     * trailing space.
     */
    fun buEspace (view: View){
        findViewById<TextView>(R.id.txt_reponse).setText(findViewById<TextView>(R.id.txt_reponse).getText().toString()+" ")
    }




    /**
     * gagne() has already stored the next question number by the time this row is visible, so
     * commencer() loads the next question; this call and the one inside commencer() raise the
     * interstitial counter by two.
     */
    fun suivantquest(view: View) {

        findViewById<TextView>(R.id.txt_reponse).setText("")
        showGrand()
        commencer()
        if (total >= quest) findViewById<TextView>(R.id.txt_que_num).setText("سؤال"+quest)

    }

    /**
     * Buttons and answer are reset before anything is loaded, so no usage record or letter from
     * the previous question survives.
     */
    fun commencer() {
        showGrand()
        retourEtatbtn()

        findViewById<TextView>(R.id.txt_reponse).setText("")

        var i:Int
        clic_aide = 0
        btntalmih = true
        var p : SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Defaults: question 1 and a balance of 10 on first launch.
        quest = p.getInt("question",1)
        aide_medail = p.getInt("talmih",10)


        total = helper.numbrequestion().size

        if (total >= quest) {
            findViewById<LinearLayout>(R.id.llSuiQ).setVisibility(View.GONE)
            findViewById<LinearLayout>(R.id.ligne1).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ligne2).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.ligne3).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.txt_nbreaideq).setText("تلميح(" + aide_medail + ")")

            findViewById<TextView>(R.id.shre_quest).setEnabled(true)
            findViewById<TextView>(R.id.btn_aider).setEnabled(true)

            findViewById<TextView>(R.id.txt_question).setText(helper.question(quest))
            val lett = helper.lettres(quest)

            vraireponse = helper.reponse(quest)
            points_aide = helper.points(quest)

            // Hints already bought for this question, stored by aide_car() and reset to 0 by
            // gagne(), so hint progress survives a relaunch.
            val nbreclic = p.getInt("nbreclic", 0)

            var letSp = ArrayList<String>()

            letSp.clear()

            // Only the first ten characters of lett are taken; the loop breaks after index 9.
            for (i in 0..lett.length - 1) {
                letSp.add(lett[i].toString())
                if (i >= 9) {
                    break
                }
            }
            i = 1

            // deal the ten letters onto the buttons in random order
            while (i < 11) {

                // Picks a random remaining letter; remove() drops only its first equal entry, so
                // with letters "AAB" the second A is still dealt to another button.
                val number = letSp.get((0..letSp.size - 1).random())
                if (i == 1) findViewById<TextView>(R.id.btn1).setText(number)
                if (i == 2) findViewById<TextView>(R.id.btn2).setText(number)
                if (i == 3) findViewById<TextView>(R.id.btn3).setText(number)
                if (i == 4) findViewById<TextView>(R.id.btn4).setText(number)
                if (i == 5) findViewById<TextView>(R.id.btn5).setText(number)
                if (i == 6) findViewById<TextView>(R.id.btn6).setText(number)
                if (i == 7) findViewById<TextView>(R.id.btn7).setText(number)
                if (i == 8) findViewById<TextView>(R.id.btn8).setText(number)
                if (i == 9) findViewById<TextView>(R.id.btn9).setText(number)
                if (i == 10) findViewById<TextView>(R.id.btn10).setText(number)

                letSp.remove(number)
                i++
            }


            // restore the letters already revealed by hints
            if (nbreclic > 0) {

                // Replays each hinted letter: appends that answer character and marks a matching
                // button through foundbtn(), leaving clic_aide equal to nbreclic.
                for (i in 0..nbreclic - 1) {
                    findViewById<TextView>(R.id.txt_reponse).setText("" + findViewById<TextView>(R.id.txt_reponse).getText() + vraireponse.get(i))
                    foundbtn(vraireponse.get(i).toString())
                    clic_aide += 1


                }
            }

        }else{
            // Finished state: blanks the labels and all ten buttons, disables sharing and hints,
            // then opens Fin_Question.
            findViewById<TextView>(R.id.txt_question).setText("أنهيت جميع الأسئلة")
            findViewById<TextView>(R.id.txt_que_num).setText("")

            findViewById<TextView>(R.id.shre_quest).setEnabled(false)
            findViewById<TextView>(R.id.btn_aider).setEnabled(false)

            findViewById<TextView>(R.id.btn1).setText("")
            findViewById<TextView>(R.id.btn2).setText("")
            findViewById<TextView>(R.id.btn3).setText("")
            findViewById<TextView>(R.id.btn4).setText("")
            findViewById<TextView>(R.id.btn5).setText("")
            findViewById<TextView>(R.id.btn6).setText("")
            findViewById<TextView>(R.id.btn7).setText("")
            findViewById<TextView>(R.id.btn8).setText("")
            findViewById<TextView>(R.id.btn9).setText("")
            findViewById<TextView>(R.id.btn10).setText("")
        val i = Intent(baseContext, Fin_Question::class.java)
            startActivity(i)


        }

    }



    /**
     * Clears every usage record and re-enables all ten buttons in the default colour; run before
     * dealing a question and before a hint rebuilds the answer.
     */
    fun retourEtatbtn(){

        clicwis = 0
        cbtn1 =0
        cbtn2=0
        cbtn3=0
        cbtn4 =0
        cbtn5=0
        cbtn6=0
        cbtn7=0
        cbtn8 = 0
        cbtn9=0
        cbtn10=0


        findViewById<TextView>(R.id.btn1).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn2).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn3).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn4).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn5).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn6).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn7).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn8).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn9).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn10).setTextColor(resources.getColor(R.color.colorPrimaryDark))
        findViewById<TextView>(R.id.btn1).setEnabled(true)
        findViewById<TextView>(R.id.btn2).setEnabled(true)
        findViewById<TextView>(R.id.btn3).setEnabled(true)
        findViewById<TextView>(R.id.btn4).setEnabled(true)
        findViewById<TextView>(R.id.btn5).setEnabled(true)
        findViewById<TextView>(R.id.btn6).setEnabled(true)
        findViewById<TextView>(R.id.btn7).setEnabled(true)
        findViewById<TextView>(R.id.btn8).setEnabled(true)
        findViewById<TextView>(R.id.btn9).setEnabled(true)
        findViewById<TextView>(R.id.btn10).setEnabled(true)

    }


    /**
     * Appends the tapped button's text and stores the new clicwis in that button's record; tapping
     * btn7 as the third letter gives clicwis 3 and cbtn7 3.
     */
    fun buSelect(view: View) {
        clicwis +=1
        val b : TextView = view as TextView
        when(b.getId()){
        R.id.btn1->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn1).getText())
        cbtn1=clicwis}
        R.id.btn2->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn2).getText())
            cbtn2=clicwis}
        R.id.btn3->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn3).getText())
            cbtn3=clicwis}
        R.id.btn4->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn4).getText())
            cbtn4=clicwis}
        R.id.btn5->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn5).getText())
            cbtn5=clicwis}
        R.id.btn6->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn6).getText())
            cbtn6=clicwis}
        R.id.btn7->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn7).getText())
            cbtn7=clicwis}
        R.id.btn8->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn8).getText())
            cbtn8=clicwis}
        R.id.btn9->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn9).getText())
            cbtn9=clicwis}
        R.id.btn10->{ findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText() +findViewById<TextView>(R.id.btn10).getText())
            cbtn10=clicwis}


    }


        // A blank button is still appended and counted, but it is not disabled and triggers no
        // answer check.
        if (b.getText()!=""){
            b.setEnabled(false)

            b.setTextColor(resources.getColor(R.color.colorAccent))

            gagne(findViewById<TextView>(R.id.txt_reponse).getText().toString())


        }
    }






    /**
     * Only an exact string match counts; partial or longer answers do nothing.
     */
    fun gagne(reponse: String) {



        if (reponse == vraireponse){
            btntalmih = false

            var p = PreferenceManager.getDefaultSharedPreferences(this)
            var s  = p.edit()

            // Each preference is committed synchronously, so the next question number, the new
            // balance and the cleared hint count are on disk before showlinesuivant() runs.
            s.putInt("question",quest+1)
            s.commit()
            // A balance of 7 and points_aide of 3 give a stored balance of 10.
            aide_medail += points_aide
            s.putInt("talmih",aide_medail)
            s.commit()
            s.putInt("nbreclic",0)
            s.commit()

            // The player releases itself once the sound finishes.
            MediaPlayer.create(this,R.raw.howa).apply { setOnCompletionListener { it.release() } }.start()
            showlinesuivant()
        }


    }



    /**
     * Reveals one more letter of the answer from the start, for five points, as long as the
     * current question is not yet solved.
     */
    fun aide_car(view: View) {
        if (btntalmih) {

            val sh = PreferenceManager.getDefaultSharedPreferences(this)
            // The balance is reread from preferences, defaulting to 10 when never stored.
            aide_medail = sh.getInt("talmih",10)

            // a hint costs five points
            if (aide_medail >= 5) {

                // All buttons are reset so foundbtn() can mark the hinted prefix from scratch; any
                // letters the user had typed are discarded.
                retourEtatbtn()

                val editor1 = sh.edit()
                // The new hint count is stored before the letters are shown, so commencer()
                // replays it after a relaunch.
                editor1.putInt("nbreclic",clic_aide+1)
                editor1.commit()

                findViewById<TextView>(R.id.txt_reponse).setText("")
                // Rebuilds the first clic_aide+1 characters, calling gagne() after each one so a
                // hint that completes the answer solves the question; for answer "ABC" with
                // clic_aide 1 the result is "AB".
                for (i in 0..clic_aide) {
                    findViewById<TextView>(R.id.txt_reponse).setText(""+findViewById<TextView>(R.id.txt_reponse).getText()+vraireponse.get(i))
                    gagne(findViewById<TextView>(R.id.txt_reponse).getText().toString())
                    foundbtn(vraireponse.get(i).toString())

                }


                // If this hint solved the question, gagne() has already committed the balance plus
                // points_aide; the subtraction then overwrites it, so 12 with 3 points becomes 15
                // and then 10.
                aide_medail -= 5


                val editor = sh.edit()
                editor.putInt("talmih", aide_medail)
                editor.commit()
                findViewById<TextView>(R.id.txt_nbreaideq).setText("تلميح("+aide_medail+")")
                clic_aide+=1

            }
            else {
                questionVideo()


            }
        }
    }

    /**
     * Re-enables the first button, checked from btn1 to btn10, whose recorded order equals i, and
     * clears its record; clicwis is lowered whether or not a button matched.
     */
    fun activer_btn(i: Int) {


        if( i == cbtn1) {    findViewById<TextView>(R.id.btn1).setEnabled(true)
            findViewById<TextView>(R.id.btn1).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn1 =0}
        else if (i == cbtn2) {
            findViewById<TextView>(R.id.btn2).setEnabled(true)
            findViewById<TextView>(R.id.btn2).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn2 = 0}
        else if (i == cbtn3) {
            findViewById<TextView>(R.id.btn3).setEnabled(true)
            findViewById<TextView>(R.id.btn3).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn3 = 0}
        else if (i == cbtn4) {
            findViewById<TextView>(R.id.btn4).setEnabled(true)
            findViewById<TextView>(R.id.btn4).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn4 = 0}
        else if (i == cbtn5) {
            findViewById<TextView>(R.id.btn5).setEnabled(true)
            findViewById<TextView>(R.id.btn5).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn5 =0 }
        else if (i == cbtn6) {
            findViewById<TextView>(R.id.btn6).setEnabled(true)
            findViewById<TextView>(R.id.btn6).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn6 =0 }
        else if (i == cbtn7) {
            findViewById<TextView>(R.id.btn7).setEnabled(true)
            findViewById<TextView>(R.id.btn7).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn7=0 }
        else if (i == cbtn8) {
            findViewById<TextView>(R.id.btn8).setEnabled(true)
            findViewById<TextView>(R.id.btn8).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn8 = 0}
        else if (i == cbtn9) {
            findViewById<TextView>(R.id.btn9).setEnabled(true)
            findViewById<TextView>(R.id.btn9).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn9 = 0}
        else  if (i == cbtn10) {
            findViewById<TextView>(R.id.btn10).setEnabled(true)
            findViewById<TextView>(R.id.btn10).setTextColor(resources.getColor(R.color.colorPrimaryDark))
            cbtn10=0}

        clicwis-=1

    }














    /**
     * Marks the first enabled button whose text is ii as used, so a letter that appears twice
     * marks its second button once the first is used. clicwis is incremented even when no button
     * matches.
     */
    fun foundbtn(ii: String) {



        // Incremented before matching so a hinted letter gets the same order number a tap would
        // give it, which lets effacerC() undo hinted letters through activer_btn().
        clicwis +=1
        if(ii == findViewById<TextView>(R.id.btn1).getText() && findViewById<TextView>(R.id.btn1).isEnabled()){
            if(findViewById<TextView>(R.id.btn1).isEnabled()) {

                cbtn1 = clicwis
                findViewById<TextView>(R.id.btn1).setEnabled(false)
                findViewById<TextView>(R.id.btn1).setTextColor(resources.getColor(R.color.colorAccent))
            }
        }
        else if (ii==findViewById<TextView>(R.id.btn2).getText() && findViewById<TextView>(R.id.btn2).isEnabled()){
            if (findViewById<TextView>(R.id.btn2).isEnabled()){
                cbtn2 = clicwis
                findViewById<TextView>(R.id.btn2).setEnabled(false)
                findViewById<TextView>(R.id.btn2).setTextColor(resources.getColor(R.color.colorAccent))}

        }
        else if (ii==findViewById<TextView>(R.id.btn3).getText() && findViewById<TextView>(R.id.btn3).isEnabled()){
            if (findViewById<TextView>(R.id.btn3).isEnabled()){

                cbtn3 = clicwis
                findViewById<TextView>(R.id.btn3).setEnabled(false)
                findViewById<TextView>(R.id.btn3).setTextColor(resources.getColor(R.color.colorAccent))}

        }
        else if (ii==findViewById<TextView>(R.id.btn4).getText() && findViewById<TextView>(R.id.btn4).isEnabled()){
            if (findViewById<TextView>(R.id.btn4).isEnabled()){

                cbtn4 = clicwis
                findViewById<TextView>(R.id.btn4).setEnabled(false)
                findViewById<TextView>(R.id.btn4).setTextColor(resources.getColor(R.color.colorAccent))}

        }
        else if (ii==findViewById<TextView>(R.id.btn5).getText() && findViewById<TextView>(R.id.btn5).isEnabled()){
            if (findViewById<TextView>(R.id.btn5).isEnabled()){

                cbtn5 = clicwis
                findViewById<TextView>(R.id.btn5).setEnabled(false)
                findViewById<TextView>(R.id.btn5).setTextColor(resources.getColor(R.color.colorAccent))}

        }
        else if (ii==findViewById<TextView>(R.id.btn6).getText() && findViewById<TextView>(R.id.btn6).isEnabled()){
            if (findViewById<TextView>(R.id.btn6).isEnabled()){

                cbtn6 = clicwis
                findViewById<TextView>(R.id.btn6).setEnabled(false)
                findViewById<TextView>(R.id.btn6).setTextColor(resources.getColor(R.color.colorAccent))}

        }
        else if (ii==findViewById<TextView>(R.id.btn7).getText() && findViewById<TextView>(R.id.btn7).isEnabled()){
            if (findViewById<TextView>(R.id.btn7).isEnabled()){

                cbtn7 = clicwis
                findViewById<TextView>(R.id.btn7).setEnabled(false)
                findViewById<TextView>(R.id.btn7).setTextColor(resources.getColor(R.color.colorAccent))}

        }
        else if (ii==findViewById<TextView>(R.id.btn8).getText() && findViewById<TextView>(R.id.btn8).isEnabled()){
            if (findViewById<TextView>(R.id.btn8).isEnabled()){

                cbtn8 = clicwis
                findViewById<TextView>(R.id.btn8).setEnabled(false)
                findViewById<TextView>(R.id.btn8).setTextColor(resources.getColor(R.color.colorAccent))}


        }
        else if (ii==findViewById<TextView>(R.id.btn9).getText() && findViewById<TextView>(R.id.btn9).isEnabled()){
            if (findViewById<TextView>(R.id.btn9).isEnabled()){

                cbtn9 = clicwis
                findViewById<TextView>(R.id.btn9).setEnabled(false)
                findViewById<TextView>(R.id.btn9).setTextColor(resources.getColor(R.color.colorAccent))}

        }

        else  if (ii==findViewById<TextView>(R.id.btn10).getText() && findViewById<TextView>(R.id.btn10).isEnabled()){
            if (findViewById<TextView>(R.id.btn10).isEnabled()){

                cbtn10 = clicwis
                findViewById<TextView>(R.id.btn10).setEnabled(false)
                findViewById<TextView>(R.id.btn10).setTextColor(resources.getColor(R.color.colorAccent))}

        }

    }

    /**
     * Opens the video dialog directly, whatever the current balance.
     */
    fun voirlavidosss(view: View) {
        questionVideo()
    }
}
