/*
 * Runs a word-ordering puzzle: commencer loads the question numbered by the saved "proverbes"
 * preference from Datahelper2 and puts its words on up to ten buttons. buclic then appends each
 * tapped word to letexte until gagne finds the text equal to the stored answer. Hints from aidefun
 * cost five points from the "provtalmih" balance and write the first words in the order given by
 * ordre; a rewarded video adds three points and a win adds one. Progress, hint count and balance
 * live in default SharedPreferences, so commencer runs after each change to reload them.
 * Interstitial ads are paced by himz and clicGrand, the latter kept in the "KalInter" preferences.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class Proverbes : AppCompatActivity() {

    /**
     * Both ad fields stay null until their load callback succeeds and are set back to null when a
     * load fails; the show paths check them before use.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var mRewardedAd: RewardedAd? = null
    /**
     * Counts showGrand calls toward an interstitial. It is restored from and saved to the "clic3"
     * key so it carries over between launches, and starts at 1 when nothing is stored.
     */
    var clicGrand=0
    /**
     * Counts initialise and initialise2 calls in this activity instance; from the second call on,
     * each of them also calls showGrand until an interstitial is shown.
     */
    var himz=0
    var total=0
    lateinit var mAdView : AdView
    /**
     * Source of the words, answer, word count, answer order and total question count, all looked
     * up by quest.
     */
    internal var helper = Datahelper2(this)
    /**
     * The exact string letexte must equal for a win, spaces included.
     */
    var vraireponse = ""
    /**
     * Question number read from the "proverbes" preference, 1 when nothing is saved.
     */
    var quest = 1
    /**
     * Holds one character per answer position; textaide reads the digits '0' to '9' as kal1 to
     * kal10.
     */
    var ordre=""
    /**
     * Words of the current question; only the first leschoix of them get a button.
     */
    var kal1 = ""
    var kal2 = ""
    var kal3 = ""
    var kal4 = ""
    var kal5 = ""
    var kal6 = ""
    var kal7 = ""
    var kal8 = ""
    var kal9 = ""
    var kal10 = ""
    /**
     * Number of words already in letexte, tapped or hinted; buclic uses it to put a space before
     * every word after the first.
     */
    var clic=0
    /**
     * Hint words shown for this question; after commencer and aidefun it matches the saved
     * "nbreaideprov" count.
     */
    var clicaide=0
    /**
     * When 1, commencer does not replay saved hint words; initialise2 sets it, while initialise
     * and aidefun clear it.
     */
    var ss=0
    /**
     * In-memory copy of the "provtalmih" point balance, read with a default of 10.
     */
    var aide_medail=0



    /**
     * clicGrand is read and both ads are requested before commencer builds the first question; the
     * banner is loaded last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_proverbes)
        findViewById<TextView>(R.id.btnvoirV).setOnClickListener { questionVideo() }

        val pref2 = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        clicGrand = pref2.getInt("clic3", 1)
        loadvideo()
        loadAdsInterstitial()



        helper.openDatabase().close()
        commencer()
        MobileAds.initialize(this) {}
        mAdView = findViewById(R.id.adViewPjeu)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

    }

    /**
     * Requests a new interstitial. The result arrives later in the callback, so mInterstitialAd
     * can still be null the next time showGrand runs.
     */
    fun loadAdsInterstitial(){
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.akhatar),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            },
        )
    }
    /**
     * Requests a new rewarded video; mRewardedAd is filled or cleared by the callback, not by this
     * call.
     */
    fun loadvideo(){
        var adRequest = AdRequest.Builder().build()
        RewardedAd.load(this,getString(R.string.video),
            adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd

                }
            })
    }

    /**
     * Shows the rewarded video when one is loaded and a toast otherwise. In both cases a new video
     * is requested, so a later call can find one ready.
     */
    fun voirVideo(){
        if(mRewardedAd!=null) {
            mRewardedAd?.let { rewardedAd ->
                rewardedAd.show(this, OnUserEarnedRewardListener {
                    // This runs inside the reward callback, so the points go up only after the
                    // user earns the reward. It adds three to the saved balance and shows it.
                    val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                    val editor = defaultSharedPreferences.edit()
                    aide_medail = defaultSharedPreferences.getInt("provtalmih",10)+3
                    editor.putInt("provtalmih",aide_medail)
                    editor.commit()
                    findViewById<TextView>(R.id.btnaideprov).setText( "+" + aide_medail)

                })
            }
        }else{
            Toast.makeText(
                this,
                "اتصل بالانترنيت لمشاهدة الفيديو ",
                Toast.LENGTH_SHORT
            ).show()
        }
        loadvideo()

    }

    /**
     * Opens a dialog whose positive button leads to voirVideo and whose negative button only
     * closes it. It is opened from btnvoirV and from aidefun when the balance is under 5.
     */
    fun questionVideo(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("توجيهات")
        builder.setMessage("عدد النقط لديكم اقل من خمسة؛ للمزيد من النقط شاهد الڤيديو أسفله")
        builder.setPositiveButton("الفيديو"){dialogInterface,i->
            voirVideo()
        }
        builder.setNegativeButton("لاحقا"){dialogInterface,i->
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Raises clicGrand and, once it reaches 5, shows the interstitial if one is loaded and
     * requests another; the counter is saved after every call. If no ad was loaded, clicGrand
     * keeps a value of 5 or more, so each later call tries again. Example: from 3, two calls give
     * 4 and then 5, and the second call shows the ad and saves 0.
     */
    fun showGrand(){

        if(++clicGrand >=5) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)

                clicGrand = 0
                // himz is reset together with clicGrand, so the next interstitial needs at least two
                // more initialise calls before showGrand() runs again.
                himz = 0
            }
            loadAdsInterstitial()
        }
        val pref2 = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        val edit2 = pref2.edit()
        edit2.putInt("clic3", clicGrand)
        edit2.apply()
    }

    /**
     * Rebuilds the screen for the saved question. It resets the tap and hint counters, clears
     * letexte and reloads the balance and question number, then either fills the buttons or opens
     * Fin_Question when quest is past the last row. Example: with 40 rows from numbreprov and
     * quest 41, total>=quest fails and Fin_Question starts.
     */
    fun commencer(){
        clic=0
        clicaide=0
        findViewById<TextView>(R.id.letexte).setText("")
        var defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        quest = defaultSharedPreferences.getInt("proverbes",1)
        aide_medail = defaultSharedPreferences.getInt("provtalmih",10)
        val vuVedio = defaultSharedPreferences.getInt("vuVedio",0)
        val btnaide = findViewById<TextView>(R.id.btnaideprov)
        val btnvoirV = findViewById<TextView>(R.id.btnvoirV)
        btnaide.setText( "+" + aide_medail)
        // When the balance is under 5 or vuVedio is already set, vuVedio is stored as 1; the video
        // button is made visible either way.
        if(aide_medail>=5 && vuVedio==0) {
            btnvoirV.visibility =View.VISIBLE
        }else{
            btnvoirV.visibility =View.VISIBLE
            val editor = defaultSharedPreferences.edit()
            editor.putInt("vuVedio",1)
            editor.commit()
        }



        total = helper.numbreprov().size
        if(total>=quest) {
        // A question is available, so the next-question panel is hidden and the word panel is
        // shown; showlinesuivant reverses this after a win.
        findViewById<LinearLayout>(R.id.linsuuPr).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llpropo).visibility = View.VISIBLE
        kal1 = helper.lesp1(quest)
        kal2 = helper.lesp2(quest)
        kal3 = helper.lesp3(quest)
        kal4 = helper.lesp4(quest)
        kal5 = helper.lesp5(quest)
        kal6 = helper.lesp6(quest)
        kal7 = helper.lesp7(quest)
        kal8 = helper.lesp8(quest)
        kal9 = helper.lesp9(quest)
        kal10 = helper.lesp10(quest)
        vraireponse = helper.vraiprov(quest)
        var leschoix = helper.leschoix(quest)
        ordre = helper.ordrerep(quest)
        val btnone = findViewById<TextView>(R.id.btnp1)
        val btntwo = findViewById<TextView>(R.id.btnp2)
        val btntree = findViewById<TextView>(R.id.btnp3)
        val btnfo = findViewById<TextView>(R.id.btnp4)
        val btnfi = findViewById<TextView>(R.id.btnp5)
        val btnsix = findViewById<TextView>(R.id.btnp6)
        val btnsev = findViewById<TextView>(R.id.btnp7)
        val btnut = findViewById<TextView>(R.id.btnp8)
        val btnn = findViewById<TextView>(R.id.btnp9)
        val btntt = findViewById<TextView>(R.id.btnp10)
        // All ten buttons are cleared and hidden first so that none keeps a word from the previous
        // question; the loop below shows only the first leschoix.
        btnone.text=""
        btntwo.text=""
        btntree.text=""
        btnfo.text=""
        btnfi.text=""
        btnsix.text=""
        btnsev.text=""
        btnut.text=""
        btnn.text=""
        btntt.text=""

        btnone.visibility=View.INVISIBLE
        btntwo.visibility=View.INVISIBLE
        btntree.visibility=View.INVISIBLE
        btnfo.visibility=View.INVISIBLE
        btnfi.visibility=View.INVISIBLE
        btnsix.visibility=View.INVISIBLE
        btnsev.visibility=View.INVISIBLE
        btnut.visibility=View.INVISIBLE
        btnn.visibility=View.INVISIBLE
        btntt.visibility=View.INVISIBLE

        // Puts word number index on button number index. A leschoix of 0 or less gives an empty
        // range and no buttons. Indexes above 10 match no branch, so b stays empty and remplir
        // changes nothing.
        for( index in 1..leschoix){
            var b=""
            when(index){
                1->{b=kal1
                    btnone.visibility=View.VISIBLE
                }
                2->{b=kal2
                    btntwo.visibility=View.VISIBLE
                }
                3->{b=kal3
                    btntree.visibility=View.VISIBLE
                }
                4->{b=kal4
                    btnfo.visibility=View.VISIBLE
                }
                5->{b=kal5
                    btnfi.visibility=View.VISIBLE
                }
                6->{b=kal6
                    btnsix.visibility=View.VISIBLE
                }
                7->{b=kal7
                    btnsev.visibility=View.VISIBLE
                }
                8->{b=kal8
                    btnut.visibility=View.VISIBLE
                }
                9->{b=kal9
                    btnn.visibility=View.VISIBLE
                }
                10->{b=kal10
                    btntt.visibility=View.VISIBLE
                }
            }
            remplir(index,b)
            if(index==leschoix) break
        }
        // Replays saved hints so that a restarted question keeps the words already paid for.
        if(ss==0) {
            val nbreaideprov = defaultSharedPreferences.getInt("nbreaideprov", 0)
            if (nbreaideprov > 0) {
                var textclic = findViewById<TextView>(R.id.letexte)
                clicaide = nbreaideprov
                // Writes the first nbreaideprov words in the answer order and hides their buttons.
                // clic is raised once per hint word, so the next tapped word gets a space.
                for (i in 1..nbreaideprov) {
                    textclic.setText(findViewById<TextView>(R.id.letexte).text.toString() + textaide(
                        i
                    ))
                    clic++

                    if (i == nbreaideprov) break
                }
            }
        }
        } else{
            startActivity(Intent(baseContext, Fin_Question::class.java))
        }

    }
    /**
     * Sets the text of button n, 1 to 10, to b; any other n changes nothing.
     */
    fun remplir(n:Int,b:String){

        val btnone = findViewById<TextView>(R.id.btnp1)
        val btntwo = findViewById<TextView>(R.id.btnp2)
        val btntree = findViewById<TextView>(R.id.btnp3)
        val btnfo = findViewById<TextView>(R.id.btnp4)
        val btnfi = findViewById<TextView>(R.id.btnp5)
        val btnsix = findViewById<TextView>(R.id.btnp6)
        val btnsev = findViewById<TextView>(R.id.btnp7)
        val btnut = findViewById<TextView>(R.id.btnp8)
        val btnn = findViewById<TextView>(R.id.btnp9)
        val btntt = findViewById<TextView>(R.id.btnp10)
        when(n){
            1 ->{btnone.setText(b)}
            2 ->{btntwo.setText(b)}
            3 ->{btntree.setText(b)}
            4 ->{btnfo.setText(b)}
            5 ->{btnfi.setText(b)}
            6 ->{btnsix.setText(b)}
            7 ->{btnsev.setText(b)}
            8 ->{btnut.setText(b)}
            9 ->{btnn.setText(b)}
            10 ->{btntt.setText(b)}
        }
    }

    /**
     * Restarts the current question with saved hints replayed, and counts toward an interstitial.
     */
    fun initialise(view: View){
        ss=0
        commencer()
        himz++
        if(himz >=2){
        showGrand()
        }
    }

    /**
     * Works like initialise but sets ss to 1, so commencer leaves letexte empty and clicaide at 0
     * even when hints were saved.
     */
    fun initialise2(view: View){
        ss=1
        commencer()
        himz++
        if(himz >=2){
            showGrand()
        }
    }

    /**
     * Appends the tapped button's word to letexte and hides that button so it cannot be used
     * twice, then checks for a win. Example: with clic at 0, tapping "a" gives "a"; tapping "b"
     * makes clic 2 and appends " b", giving "a b". An id outside btnp1 to btnp10 appends nothing
     * but still reaches gagne.
     */
    fun buclic(view: View) {
        clic++
        val btnn = view as TextView
        var bt: String = btnn.text.toString()
        if (clic != 1) {
            bt = " " + bt
        }
        when (btnn.id) {
            R.id.btnp1 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)

            }
            R.id.btnp2 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)
            }
            R.id.btnp3 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)
            }
            R.id.btnp4 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)}
            R.id.btnp5 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)}
            R.id.btnp6 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)}
            R.id.btnp7 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)}
            R.id.btnp8 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)}
            R.id.btnp9 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)}
            R.id.btnp10 -> {
                btnn.visibility = View.INVISIBLE
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + bt)}
        }
        // A text that does not match leaves the screen as it is; only commencer clears it.
        gagne(findViewById<TextView>(R.id.letexte).text.toString())
    }

    /**
     * Buys one more hint for 5 points. commencer first rebuilds the question and replays saved
     * hints, then clicaide and clic each rise by one, both preferences are saved, and letexte is
     * rewritten with the first clicaide words in answer order. Example: a balance of 12 with 1
     * saved hint becomes 7 with 2 hints, showing the words for ordre[0] and ordre[1].
     */
    fun aidefun(view: View) {
        ss=0
        commencer()
        val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        aide_medail = defaultSharedPreferences.getInt("provtalmih",10)
        if(aide_medail>=5){
            var textclic = findViewById<TextView>(R.id.letexte)
            clicaide++
            clic++
            val editor = defaultSharedPreferences.edit()
            editor.putInt("nbreaideprov",clicaide)
            editor.commit()
            aide_medail = aide_medail -5
            editor.putInt("provtalmih",aide_medail)
            editor.commit()
            textclic.setText("")
            for(i in 1..clicaide){
                findViewById<TextView>(R.id.letexte)
                    .setText(findViewById<TextView>(R.id.letexte).text.toString() + textaide(i))
            }
            // Hints can complete the sentence, so the win check runs here too.
            gagne(findViewById<TextView>(R.id.letexte).text.toString())
            val btnaide = findViewById<TextView>(R.id.btnaideprov)
            btnaide.setText( "+" + aide_medail)

        }else{

            questionVideo()
        }
    }

    /**
     * Returns the word for answer position n and hides its button through cachebtn. Example: with
     * ordre "3102" and n 2, the character '1' selects kal2, returned as " "+kal2 because only
     * position 1 has no leading space. A character other than '0' to '9' gives an empty word.
     */
    fun textaide(n:Int):String{
        var ldd=""
        var aide :String ?=""
        val g=ordre[n-1].toString()
        when(g){
            "0" ->{ldd=kal1
                cachebtn(ldd)}
            "1"->{ldd=kal2
                cachebtn(ldd)}
            "2"->{ldd=kal3
                cachebtn(ldd)}
            "3"->{ldd=kal4
                cachebtn(ldd)}
            "4"->{ldd=kal5
                cachebtn(ldd)}
            "5"->{ldd=kal6
                cachebtn(ldd)}
            "6"->{ldd=kal7
                cachebtn(ldd)}
            "7"->{ldd=kal8
                cachebtn(ldd)}
            "8"->{ldd=kal9
                cachebtn(ldd)}
            "9"->{ldd=kal10
                cachebtn(ldd)}
            else->{cachebtn(ldd)}
        }

        if(n>1){
            aide = " "+ldd
        }else{ aide = ldd}
        return aide
    }

    /**
     * Hides only the first button, in order btnp1 to btnp10, whose text equals ldd, whether or not
     * that button is already hidden; a word found on no button hides nothing.
     */
    fun cachebtn(ldd:String){
        val btnone = findViewById<TextView>(R.id.btnp1)
        val btntwo = findViewById<TextView>(R.id.btnp2)
        val btntree = findViewById<TextView>(R.id.btnp3)
        val btnfo = findViewById<TextView>(R.id.btnp4)
        val btnfi = findViewById<TextView>(R.id.btnp5)
        val btnsix = findViewById<TextView>(R.id.btnp6)
        val btnsev = findViewById<TextView>(R.id.btnp7)
        val btnut = findViewById<TextView>(R.id.btnp8)
        val btnn = findViewById<TextView>(R.id.btnp9)
        val btntt = findViewById<TextView>(R.id.btnp10)
        if(ldd==btnone.text) {btnone.visibility = View.INVISIBLE} else
            if(ldd==btntwo.text) {btntwo.visibility = View.INVISIBLE} else
                if(ldd==btntree.text) {btntree.visibility = View.INVISIBLE} else
                    if(ldd==btnfo.text) {btnfo.visibility = View.INVISIBLE} else
                        if(ldd==btnfi.text) {btnfi.visibility = View.INVISIBLE} else
                            if(ldd==btnsix.text) {btnsix.visibility = View.INVISIBLE} else
                                if(ldd==btnsev.text) {btnsev.visibility = View.INVISIBLE} else
                                    if(ldd==btnut.text) {btnut.visibility = View.INVISIBLE} else
                                        if(ldd==btnn.text) {btnn.visibility = View.INVISIBLE} else
                                            if(ldd==btntt.text) {btntt.visibility = View.INVISIBLE}
    }

    /**
     * On an exact match it saves quest+1 as the next question, clears the saved hint count, adds a
     * point, plays a sound and shows the next-question panel.
     */
    fun gagne(string: String){
        if(string==vraireponse){

            val defaultSharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = defaultSharedPreferences.edit()
            editor.putInt("proverbes",quest+1)
            editor.commit()
            editor.putInt("nbreaideprov",0)
            editor.commit()
            // Adds one point on a win. The value is based on aide_medail as it stood when this
            // question was loaded or when the last hint or reward was used, so it counts points
            // spent on hints.
            editor.putInt("provtalmih",aide_medail+1)
            editor.commit()

            // A new MediaPlayer is created for every correct answer and is released when it ends.
            val idd = MediaPlayer.create(this, R.raw.howa)
            idd.setOnCompletionListener { it.release() }
            idd.start()
            showlinesuivant()
        }

    }

    /**
     * Swaps the word panel for the next-question panel; commencer swaps them back when it loads a
     * question.
     */
    fun showlinesuivant() {
        findViewById<LinearLayout>(R.id.linsuuPr).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.llpropo).visibility = View.GONE
    }
    /**
     * Loads the question that gagne saved, since commencer reads "proverbes" again.
     */
    fun passesuiv(view: View) {
        commencer()
    }


}
