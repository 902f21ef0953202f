/*
 * Runs one level of a word puzzle in which four hidden words are built by tapping fragment
 * buttons, with points, hints and ads around it. commencer loads the level from Datahelper2, using
 * the level number and four solved flags kept in default shared preferences, then lays the
 * remaining fragments out on fifteen buttons and marks rows that are already solved. Each tap in
 * buSelect appends a fragment to txt_devirif, and verifietext compares the result with the four
 * answers; a match stores that row's flag, and four matches advance the stored level and award a
 * point. aide spends five points to insert the leading fragments of the first unsolved word, while
 * supp and the lists btnchoisi and btnchosifini track which buttons may be given back. Rewarded
 * and interstitial ads are requested up front and requested again after each attempt to show them.
 */
package com.valdatro.qissas

import android.content.Context
import android.content.Intent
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
import kotlinx.android.synthetic.main.activity_jeu_lettre.*

class JeuLettre : AppCompatActivity() {

    // Holds the last loaded interstitial, or null after a failed load; showGrand shows it only
    // when it is not null.
    private var mInterstitialAd: InterstitialAd? = null
    // Set by loadvideo's callback; while it is null, voirVideo shows a toast instead of a video.
    private var mRewardedAd: RewardedAd? = null
    lateinit var mAdView : AdView
    // Hint count for the current word; aideString receives it as its index, so 0 inserts one
    // fragment, 1 inserts two, and so on.
    var nbreaide = 0
    // Count of solved words on this level, rebuilt from the stored flags by commencer and raised
    // by verifietext on each match.
    var quuestvrai = 0
    // Names of the buttons taken since the last solve or reset, in the order they were taken; supp
    // makes these visible again. An empty name is added when no button matched.
    var btnchoisi = ArrayList<String>()
    // Expected answers for the four rows, set by commencer; verifietext tests them in order 1 to 4
    // and stops at the first one that is equal.
    var rep1 = ""
    var rep2 = ""
    var rep3 = ""
    var rep4 = ""
    // Scratch list that remplircar fills during commencer with one entry per fragment of the four
    // rows, in row order; solved rows contribute the placeholder walo, so their fragments are not
    // laid out.
    var touslestext = ArrayList<String>()
    internal var helper = Datahelper2(this)
    // Interstitial click counter, restored from the Grangads preferences in onCreate and saved by
    // showGrand on every call.
    var clicGrand = 1
    // Buttons whose fragments belong to words solved in this session. texte_debtn skips them so a
    // hint cannot take a fragment of a solved word, and supp never restores them because they have
    // been moved out of btnchoisi.
    var btnchosifini = ArrayList<String>()
    // Sets up the banner, loads the level through commencer, starts loading both ad kinds and
    // restores the click counter before wiring the buttons.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jeu_lettre)
        MobileAds.initialize(this) {
        }
        mAdView = findViewById<AdView>(R.id.adViewJeuLettre)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Opens and at once closes the helper's database before commencer runs its first queries.
        helper.openDatabase().close()
        commencer()
        loadvideo()
        loadAdsInterstitial()
        // Defaults to 1 when nothing has been saved yet.
        clicGrand = getSharedPreferences("Grangads", Context.MODE_PRIVATE).getInt("clicgrand", 1)

        // Opens AccPage; finish is not called here, so this activity stays underneath it.
        txt_flechel.setOnClickListener {
            startActivity(Intent(baseContext, AccPage::class.java));
        }
        txt_videol.setOnClickListener {
            questionVideo()
        }
        // Tapping the points label opens the same video offer as the video button, whatever the
        // current point count.
        txtnbreaide2.setOnClickListener {
            questionVideo()
        }
        // Restarts the current level. The solved flags of all four rows are cleared in preferences
        // while the level number is kept, so commencer rebuilds the level with every fragment
        // shown again.
        txt_retour0.setOnClickListener {
            btnchosifini .clear()
            btnchoisi.clear()
            nbreaide = 0
            val etoiles4 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles5 = etoiles4.edit()
            editoretoiles5.putInt("ql1", 0)
            editoretoiles5.commit()
            editoretoiles5.putInt("ql2", 0)
            editoretoiles5.commit()
            editoretoiles5.putInt("ql3", 0)
            editoretoiles5.commit()
            editoretoiles5.putInt("ql4", 0)
            editoretoiles5.commit()
            commencer()


        }


    }
    // Requests an interstitial for the unit id in R.string.akhatar. The result arrives
    // asynchronously in mInterstitialAd, so it may not be ready yet when showGrand next checks it.
    fun loadAdsInterstitial(){
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,getString(R.string.akhatar), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }
    // Requests a rewarded ad for the unit id in R.string.video, and stores it in mRewardedAd, or
    // null on failure.
    fun loadvideo(){
        var adRequest = AdRequest.Builder().build()
        RewardedAd.load(this,getString(R.string.video), adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mRewardedAd = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                mRewardedAd = rewardedAd
            }
        })
    }
    // Shows the rewarded video if one is loaded. The reward adds 3 points to etoilel, which starts
    // from 8 when unset, so 4 becomes 7; the label is then refreshed from the stored value.
    fun voirVideo(){
        if (mRewardedAd != null){
            mRewardedAd?.show(this, OnUserEarnedRewardListener {
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
                val editor = sharedPref.edit()
                val nbre = sharedPref.getInt("etoilel", 8)
                val nbne =  nbre + 3
                editor.putInt("etoilel", nbne)
                editor.commit()
                val m = sharedPref.getInt("etoilel", 8)
                txtnbreaide2!!.text = "+" + m}
            )
        }else{
            Toast.makeText(this, "اتصل بالانترنيت لمشاهدة الفيديو ", Toast.LENGTH_SHORT).show()
        }
        // Runs right after show returns, whether or not a video was shown, so the next ad starts
        // loading without waiting for the reward.
        loadvideo()
    }

    // Clear-button handler named in the layout. It resets the field to the level's starting text,
    // restarts the hint count, counts a click toward the interstitial and uses supp to make the
    // taken buttons visible again.
    fun supprimer(view: View){
        txt_devirif!!.setText(txt_letrre.text.toString())
        nbreaide = 0
        showGrand()
        supp()
    }

    // Builds the screen for the level stored under lettre. The number of levels is the size of
    // helper.gettoutl(); a stored level above that opens Fin_Question instead. Each level owns
    // four consecutive row ids.
    fun commencer(){
        val datapref = PreferenceManager.getDefaultSharedPreferences(this)
        var lettrea = datapref.getInt("lettre",1)
        var qq1 = datapref.getInt("ql1",0)
        var qq2 = datapref.getInt("ql2",0)
        var qq3 = datapref.getInt("ql3",0)
        var qq4 = datapref.getInt("ql4",0)

        val etoiles2 = datapref.getInt("etoilel",8)
        txtnbreaide2!!.text = "+" + etoiles2
        var ln = 0
        // The next-level row stays hidden until verifietext completes the level.
        llSUIvLetre!!.visibility = LinearLayout.GONE
        var nb = helper.gettoutl()

        var lettrea2 = nb.size
        // All fifteen fragment buttons start hidden; only those given a fragment below are shown.
        toutinvisible()
        if ( lettrea <= lettrea2){
        val lesdesord= helper.lestypsl(lettrea) ;
            // The answer field starts with the level's fixed text. The same text is written to
            // txt_letrre below, and every reset goes back to it.
            txt_devirif!!.text = lesdesord
            quuestvrai = 0
            touslestext.clear()
            for (i in 1..4){
                // Row id for word i: level 3 gives 9, 10, 11 and 12. aide uses the same formula,
                // written as (level - 1) * 4 + word.
                val lettrea3 = (lettrea * 4) - 4 + i

                if (i == 1) {
                    txt_question1l!!.text = helper.getlesmotarl(lettrea3)
                    rep1 = helper.lesmofrl(lettrea3)
                    // ln totals the fragment counts of all four rows and sets how many characters
                    // of the layout string are read below.
                    ln = ln + helper.lesnombrel(lettrea3)
                    // remplircar adds this row's fragments, or placeholders when its flag is 1, so
                    // touslestext keeps one entry per unit counted in ln.
                    remplircar(lettrea3,qq1)
                    txt_nbrel1!!.text = rep1.length.toString() + " حروف"

                }
                if (i == 2){
                txt_question2l!!.text = helper.getlesmotarl(lettrea3)
                rep2 =helper.lesmofrl(lettrea3)
                ln = ln + helper.lesnombrel(lettrea3)
                remplircar(lettrea3,qq2)
                txt_nbrel2!!.text = rep2.length.toString() + " حروف"

                }
                if (i == 3) {
                    txt_question3l!!.text = helper.getlesmotarl(lettrea3)
                    rep3 = helper.lesmofrl(lettrea3)
                    ln = ln + helper.lesnombrel(lettrea3)
                    remplircar(lettrea3,qq3)
                    txt_nbrel3!!.text = rep3.length.toString() + " حروف"
                }
                if (i == 4) {
                    txt_question4l!!.text = helper.getlesmotarl(lettrea3)
                    rep4 = helper.lesmofrl(lettrea3)
                    ln = ln + helper.lesnombrel(lettrea3)
                    txt_nbrel4!!.text = rep4.length.toString() + " حروف"
                    remplircar(lettrea3,qq4)


                }
            }

            // word holds one character per fragment; the characters 0 to 9 and a to e each pick
            // one of the fifteen buttons. If word starts with 3c, fragment 0 goes on txtsgs4l and
            // fragment 1 on txtsgs51.
            var word = helper.lesordesl(lettrea)
            txt_letrre!!.text = helper.lestypsl(lettrea)
            for (s in 0..ln - 1){
                val sCercle = word[s].toString()
                // Placeholders from solved rows are skipped, so their buttons stay hidden. A
                // character outside 0-9 and a-e also leaves its fragment unplaced.
                if (touslestext[s] + "" != "walo"){
                    when(sCercle){
                        "0" -> {
                            txtsgs1l!!.setText(touslestext[s] + "")
                            txtsgs1l!!.visibility = TextView.VISIBLE

                        }
                        "1" -> {
                            txtsgs2l!!.setText(touslestext[s] + "")
                            txtsgs2l!!.visibility = TextView.VISIBLE

                        }
                        "2" -> {
                            txtsgs3l!!.setText(touslestext[s] + "")
                            txtsgs3l!!.visibility = TextView.VISIBLE

                        }
                        "3" -> {
                            txtsgs4l!!.setText(touslestext[s] + "")
                            txtsgs4l!!.visibility = TextView.VISIBLE

                        }
                        "4" -> {
                            txtsgs5l!!.setText(touslestext[s] + "")
                            txtsgs5l!!.visibility = TextView.VISIBLE

                        }
                        "5" -> {
                            txtsgs6l!!.setText(touslestext[s] + "")
                            txtsgs6l!!.visibility = TextView.VISIBLE

                        }
                        "6" -> {
                            txtsgs7l!!.setText(touslestext[s] + "")
                            txtsgs7l!!.visibility = TextView.VISIBLE

                        }
                        "7" -> {
                            txtsgs8l!!.setText(touslestext[s] + "")
                            txtsgs8l!!.visibility = TextView.VISIBLE

                        }
                        "8" -> {
                            txtsgs9l!!.setText(touslestext[s] + "")
                            txtsgs9l!!.visibility = TextView.VISIBLE

                        }
                        "9" -> {
                            txtsgs10l!!.setText(touslestext[s] + "")
                            txtsgs10l!!.visibility = TextView.VISIBLE

                        }
                        "a" -> {
                            txtsgs11l!!.setText(touslestext[s] + "")
                            txtsgs11l!!.visibility = TextView.VISIBLE

                        }
                        "b" -> {
                            txtsgs12l!!.setText(touslestext[s] + "")
                            txtsgs12l!!.visibility = TextView.VISIBLE

                        }
                        "c" -> {
                            txtsgs51!!.setText(touslestext[s] + "")
                            txtsgs51!!.visibility = TextView.VISIBLE

                        }
                        "d" -> {
                            txtsgs52!!.setText(touslestext[s] + "")
                            txtsgs52!!.visibility = TextView.VISIBLE

                        }
                        "e" -> {
                            txtsgs53!!.setText(touslestext[s] + "")
                            txtsgs53!!.visibility = TextView.VISIBLE

                        }

                    }
                }
            }

            // Every row is put back to its unsolved look before dejatrouver repaints the solved
            // ones.
            txt_nbrel1!!.setTextColor(resources.getColor(R.color.colorbrown))
            txt_nbrel2!!.setTextColor(resources.getColor(R.color.colorbrown))
            txt_nbrel3!!.setTextColor(resources.getColor(R.color.colorbrown))
            txt_nbrel4!!.setTextColor(resources.getColor(R.color.colorbrown))
            txt_vrai1!!.text = "1-"
            txt_vrai2!!.text = "2-"
            txt_vrai3!!.text = "3-"
            txt_vrai4!!.text = "4-"
            txt_vrai1!!.setBackgroundResource(android.R.color.transparent)
            txt_vrai2!!.setBackgroundResource(android.R.color.transparent)
            txt_vrai3!!.setBackgroundResource(android.R.color.transparent)
            txt_vrai4!!.setBackgroundResource(android.R.color.transparent)
            // touslestext is needed only for the layout above.
            touslestext.clear()
            // quuestvrai was set back to 0 above. dejatrouver adds one for each word already
            // marked solved in preferences, so a level that is only partly finished resumes with
            // the right count.
            dejatrouver(qq1, 1)
            dejatrouver(qq2, 2)
            dejatrouver(qq3, 3)
            dejatrouver(qq4, 4)


        }else {
            // Reached when the stored level is past the last level in the database.
            val intent = Intent(baseContext, Fin_Question::class.java)
            startActivity(intent)
        }



    }
    // Hides all fifteen fragment buttons, including any left visible from the previous level.
    fun toutinvisible(){
        txtsgs1l!!.visibility = TextView.INVISIBLE
        txtsgs2l!!.visibility = TextView.INVISIBLE
        txtsgs3l!!.visibility = TextView.INVISIBLE
        txtsgs4l!!.visibility = TextView.INVISIBLE
        txtsgs5l!!.visibility = TextView.INVISIBLE
        txtsgs6l!!.visibility = TextView.INVISIBLE
        txtsgs7l!!.visibility = TextView.INVISIBLE
        txtsgs8l!!.visibility = TextView.INVISIBLE
        txtsgs9l!!.visibility = TextView.INVISIBLE
        txtsgs10l!!.visibility = TextView.INVISIBLE
        txtsgs11l!!.visibility = TextView.INVISIBLE
        txtsgs12l!!.visibility = TextView.INVISIBLE
        txtsgs51!!.visibility = TextView.INVISIBLE
        txtsgs52!!.visibility = TextView.INVISIBLE
        txtsgs53!!.visibility = TextView.INVISIBLE
    }
    // Gives back the buttons taken since the last solve or reset by making each one named in
    // btnchoisi visible, then forgets the names. Empty names match no branch and are ignored, and
    // buttons already moved to btnchosifini are not restored.
    fun supp (){
        for (p in 0..btnchoisi.size - 1){
            var  choisi = btnchoisi[p];
            when (choisi) {
                "txtsgs1l"-> txtsgs1l!!.visibility = TextView.VISIBLE
                "txtsgs2l"-> txtsgs2l!!.visibility = TextView.VISIBLE
                "txtsgs3l"-> txtsgs3l!!.visibility = TextView.VISIBLE
                "txtsgs4l"-> txtsgs4l!!.visibility = TextView.VISIBLE
                "txtsgs5l"-> txtsgs5l!!.visibility = TextView.VISIBLE
                "txtsgs6l"-> txtsgs6l!!.visibility = TextView.VISIBLE
                "txtsgs7l"-> txtsgs7l!!.visibility = TextView.VISIBLE
                "txtsgs8l"-> txtsgs8l!!.visibility = TextView.VISIBLE
                "txtsgs9l"-> txtsgs9l!!.visibility = TextView.VISIBLE
                "txtsgs10l"-> txtsgs10l!!.visibility = TextView.VISIBLE
                "txtsgs11l"-> txtsgs11l!!.visibility = TextView.VISIBLE
                "txtsgs12l"-> txtsgs12l!!.visibility = TextView.VISIBLE
                "txtsgs51"-> txtsgs51!!.visibility = TextView.VISIBLE
                "txtsgs52"-> txtsgs52!!.visibility = TextView.VISIBLE
                "txtsgs53"-> txtsgs53!!.visibility = TextView.VISIBLE
            }
        }
        btnchoisi.clear()
    }


    // Click handler for every fragment button. The tapped button is hidden, its text is appended
    // to the field and its name is recorded so supp can return it, then the new text is checked
    // against the answers after each tap.
    fun buSelect(view: View){
        val choisi = view as TextView
        var choisi2 = ""
        choisi.visibility = TextView.INVISIBLE

        when (choisi.id){
            R.id.txtsgs1l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs1l!!.text.toString()
                choisi2 = "txtsgs1l"
            }
            R.id.txtsgs2l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs2l!!.text.toString()
                choisi2 = "txtsgs2l"
            }
            R.id.txtsgs3l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs3l!!.text.toString()
                choisi2 = "txtsgs3l"
            }
            R.id.txtsgs4l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs4l!!.text.toString()
                choisi2 = "txtsgs4l"
            }
            R.id.txtsgs5l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs5l!!.text.toString()
                choisi2 = "txtsgs5l"
            }
            R.id.txtsgs6l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs6l!!.text.toString()
                choisi2 = "txtsgs6l"

            }
            R.id.txtsgs7l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs7l!!.text.toString()
                choisi2 = "txtsgs7l"

            }
            R.id.txtsgs8l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs8l!!.text.toString()
                choisi2 = "txtsgs8l"

            }
            R.id.txtsgs9l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs9l!!.text.toString()
                choisi2 = "txtsgs9l"

            }
            R.id.txtsgs10l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs10l!!.text.toString()
                choisi2 = "txtsgs10l"

            }
            R.id.txtsgs11l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs11l!!.text.toString()
                choisi2 = "txtsgs11l"

            }
            R.id.txtsgs12l -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs12l!!.text.toString()
                choisi2 = "txtsgs12l"

            }
            R.id.txtsgs51 -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs51!!.text.toString()
                choisi2 = "txtsgs51"

            }
            R.id.txtsgs52 -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs52!!.text.toString()
                choisi2 = "txtsgs52"

            }
            R.id.txtsgs53 -> {
                txt_devirif!!.text = txt_devirif!!.text.toString() + txtsgs53!!.text.toString()
                choisi2 = "txtsgs53"

            }
        }
        // A view id outside the fifteen buttons leaves choisi2 empty, and supp ignores an empty
        // name.
        btnchoisi.add(choisi2)
        verifietext(txt_devirif!!.text.toString())
    }


    // Marks row test as solved when its flag q1 is 1: the row is counted, and its answer is shown
    // in green with the vrai background. A flag other than 1 leaves the row untouched.
    fun dejatrouver(q1 :Int,test : Int){
        if (q1 == 1){
            quuestvrai = quuestvrai + 1
            if (test==1) {
                txt_nbrel1!!.text = rep1
                txt_nbrel1!!.setTextColor(resources.getColor(R.color.green_dark))
                txt_vrai1.setBackgroundResource(R.drawable.vrai)
                txt_vrai1!!.text = ""
            }else if (test ==2) {
                txt_nbrel2!!.text = rep2
                txt_vrai2.setBackgroundResource(R.drawable.vrai)
                txt_vrai2!!.text = ""
                txt_nbrel2!!.setTextColor(resources.getColor(R.color.green_dark))
            }else if (test ==3){
                txt_nbrel3!!.text = rep3
                txt_vrai3.setBackgroundResource(R.drawable.vrai)
                txt_vrai3!!.text = ""
                txt_nbrel3!!.setTextColor(resources.getColor(R.color.green_dark))

            }else if (test ==4){
                txt_nbrel4!!.text = rep4
                txt_vrai4.setBackgroundResource(R.drawable.vrai)
                txt_vrai4!!.text = ""
                txt_nbrel4!!.setTextColor(resources.getColor(R.color.green_dark))

            }
        }



    }
    // clicGrand counts clicks and is persisted across sessions. The interstitial is shown on the
    // fifth click or later, and the count is reset only if an ad was actually ready; otherwise it keeps
    // rising and another load is tried each time.
    fun showGrand(){
        // A stored value of 3 becomes 4 here and nothing is shown; the next call makes 5.
        clicGrand = clicGrand + 1
        if (clicGrand >= 5){
            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this)
                clicGrand = 0
            }
            loadAdsInterstitial()
        }
        // Saved with apply on every call, so the count carries over when the activity is left.
        val prefs = getSharedPreferences("Grangads", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("clicgrand",clicGrand)
        editor.apply()
    }

    // Compares the whole field, starting text included, with rep1 to rep4 in that order and takes
    // only the first match. A match repaints that row and stores its flag with commit, so the next
    // commencer sees it.
    fun verifietext(text: String) {
        var vr = 0
        if (text == rep1) {
            txt_nbrel1!!.text = text
            txt_vrai1.setBackgroundResource(R.drawable.vrai)
            txt_nbrel1!!.setTextColor(resources.getColor(R.color.green_dark))
            txt_vrai1!!.text = ""
            vr = 1
            val etoiles4 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles5 = etoiles4.edit()
            editoretoiles5.putInt("ql1", 1)
            editoretoiles5.commit()
        } else if (text == rep2) {
            txt_nbrel2!!.text = text
            txt_vrai2.setBackgroundResource(R.drawable.vrai)
            vr = 1
            txt_nbrel2!!.setTextColor(resources.getColor(R.color.green_dark))
            txt_vrai2!!.text = ""
            val etoiles4 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles5 = etoiles4.edit()
            editoretoiles5.putInt("ql2", 1)
            editoretoiles5.commit()
        } else if (text == rep3) {
            txt_nbrel3!!.text = text
            txt_nbrel3!!.setTextColor(resources.getColor(R.color.green_dark))
            txt_vrai3.setBackgroundResource(R.drawable.vrai)
            txt_vrai3!!.text = ""
            vr = 1
            val etoiles4 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles5 = etoiles4.edit()
            editoretoiles5.putInt("ql3", 1)
            editoretoiles5.commit()
        }else if (text == rep4){
            txt_nbrel4!!.text = text
            txt_nbrel4!!.setTextColor(resources.getColor(R.color.green_dark))
            txt_vrai4.setBackgroundResource(R.drawable.vrai)
            txt_vrai4!!.text = ""
            vr = 1

            val etoiles4 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles5 = etoiles4.edit()
            editoretoiles5.putInt("ql4", 1)
            editoretoiles5.commit()
        }
        if (vr == 1) {
            // After a match the field returns to the starting text, and the buttons used for this
            // word move from btnchoisi to btnchosifini, so a later supp or hint does not bring
            // them back.
            txt_devirif!!.text = txt_letrre!!.text
            for (b in 0..btnchoisi.size - 1){
                btnchosifini.add(btnchoisi[b])
            }
            btnchoisi .clear()
            quuestvrai = quuestvrai + 1
            nbreaide = 0
        }

        // All four words are solved. The level advances, the four solved flags and the counter
        // are reset, and one point is awarded. The counter is only compared with == 4, so if it
        // skips past 4 the level never completes.
        if (quuestvrai == 4){
            quuestvrai = 0
            btnchosifini .clear()
            val datapref = PreferenceManager.getDefaultSharedPreferences(this)
            val lettrea = datapref.getInt("lettre",1)
            val etoiles41 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles51 = etoiles41.edit()
            // The level number is read again from preferences and stored plus one. The screen
            // keeps showing this level until suivant calls commencer.
            editoretoiles51.putInt("lettre", lettrea + 1)
            editoretoiles51.commit()
            val etoiles4 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles5 = etoiles4.edit()
            editoretoiles5.putInt("ql1", 0)
            editoretoiles5.commit()
            editoretoiles5.putInt("ql2", 0)
            editoretoiles5.commit()
            editoretoiles5.putInt("ql3", 0)
            editoretoiles5.commit()
            editoretoiles5.putInt("ql4", 0)
            editoretoiles5.commit()

            val etoiles5 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles = etoiles5.edit()

            // Awards one point per completed level, starting from 8 when nothing is stored.
            val nn = etoiles5.getInt("etoilel",8)
            editoretoiles.putInt("etoilel", nn + 1)
            editoretoiles.commit()
            // The sound player releases itself when playback completes.
            MediaPlayer.create(this, R.raw.howa)!!.apply { setOnCompletionListener { it.release() } }.start()
            showlinedeSuivant()
        }

    }

    // Returns the first row, 1 to 4, whose stored flag is 0; flags 1, 0, 0, 1 give 2. When all
    // four flags are set, the initial value 1 is returned.
    fun aidequoi(): Int {
        var aidab = 1
        val etoiles = PreferenceManager.getDefaultSharedPreferences(this)
        val q1 = etoiles.getInt("ql1", 0)
        val q2 = etoiles.getInt("ql2", 0)
        val q3 = etoiles.getInt("ql3", 0)
        val q4 = etoiles.getInt("ql4", 0)
            if (q1 == 0) {
                aidab = 1
            } else if (q2 == 0) {
                aidab = 2
            } else if (q3 == 0) {
                aidab = 3
            } else if (q4 == 0){
                aidab = 4
            }
        return aidab
    }

    // Hint-button handler. On the first hint for a word, the field is reset and the taken buttons
    // are returned. With at least 5 points, 5 are deducted and the leading fragments of the first
    // unsolved word are inserted; otherwise the video offer is shown and nothing is spent.
    fun aide(view: View) {
        if (nbreaide == 0){
            txt_devirif!!.text = txt_letrre!!.text
            supp()
        }
        val datapref = PreferenceManager.getDefaultSharedPreferences(this)
        val etoiles2 = datapref.getInt("etoilel",8)
        // With 7 points, 2 are left after the hint; with 4 points, questionVideo opens instead.
        if (etoiles2 >= 5){
            val etoiles5 = PreferenceManager.getDefaultSharedPreferences(this)
            val editoretoiles = etoiles5.edit()
            editoretoiles.putInt("etoilel",  etoiles2 - 5)
            editoretoiles.commit() // commit changes
            val nnb = etoiles5.getInt("etoilel",8)
            txtnbreaide2!!.text = "+" + nnb
            val kkl = aidequoi()
            // Level 2, word 3 gives row 7, the same id commencer used for that word.
            val quoichrch = (datapref.getInt("lettre",1) - 1) * 4 + kkl
            // nbreaide is how many hints have been given for the current word. Hint n shows the
            // first n + 1 pieces, so the text is rebuilt from the level text each time, and the
            // buttons picked since the last hint are given back before they are hidden again.
            supp()
            txt_devirif!!.text = txt_letrre!!.text.toString() + aideString(nbreaide ,quoichrch)
            // nbreaide is reset to 0 when a word is solved (verifietext) or the input is cleared
            // (supprimer), so that the next hint starts from the first piece.
            nbreaide = nbreaide + 1
            verifietext(txt_devirif!!.text.toString())
        } else {
            questionVideo()
        }

    }
    // Offers a rewarded video in a dialog. The positive button calls voirVideo and the negative
    // one only closes the dialog. The same message appears even when the dialog is opened from the
    // video buttons with enough points.
    fun questionVideo(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("توجيهات")
        builder.setMessage("عدد النقط لديكم اقل من خمسة؛ للمزيد من النقط شاهد ال\u06a4يديو أسفله")
        builder.setPositiveButton("الفيديو"){dialog, which ->
            voirVideo()
        }
        builder.setNegativeButton("لاحقا"){dialog,which->

        }
        val dialog:AlertDialog= builder.create()

        dialog.show()

    }
    // Returns the first i + 1 fragments of row quoi joined in order, and hides one matching button
    // per fragment through texte_debtn; i = 2 returns fragments 1, 2 and 3. An i above 4 returns
    // an empty string and hides nothing.
    fun aideString(i :Int , quoi : Int):String {


        var strign = ""
        when (i){
            0 -> {

                texte_debtn(helper.lespro1l(quoi))
                strign = helper.lespro1l(quoi)
            }
            1 -> {

                texte_debtn(helper.lespro1l(quoi))
                texte_debtn(helper.lespro2l(quoi))
                strign = helper.lespro1l(quoi) + helper.lespro2l(quoi)
            }
            2 -> {
                texte_debtn(helper.lespro1l(quoi))
                texte_debtn(helper.lespro2l(quoi))
                texte_debtn(helper.lespro3l(quoi))
                strign = helper.lespro1l(quoi) + helper.lespro2l(quoi) + helper.lespro3l(quoi)
            }
            3 -> {
                texte_debtn(helper.lespro1l(quoi))
                texte_debtn(helper.lespro2l(quoi))
                texte_debtn(helper.lespro3l(quoi))
                texte_debtn(helper.lespro4l(quoi))
                strign = helper.lespro1l(quoi) + helper.lespro2l(quoi) + helper.lespro3l(quoi) + helper.lespro4l(quoi)
            }
            4 -> {
                texte_debtn(helper.lespro1l(quoi))
                texte_debtn(helper.lespro2l(quoi))
                texte_debtn(helper.lespro3l(quoi))
                texte_debtn(helper.lespro4l(quoi))
                texte_debtn(helper.lespro5l(quoi))
                strign = helper.lespro1l(quoi) + helper.lespro2l(quoi) + helper.lespro3l(quoi) + helper.lespro4l(quoi) + helper.lespro5l(quoi)
            }
        }

        return strign
    }
    // Reveals llSUIvLetre, which commencer hides again.
    fun showlinedeSuivant()
    {
        llSUIvLetre!!.visibility = LinearLayout.VISIBLE
    }
    // Appends row x's entries to touslestext. When s is 1 the row is solved, and the placeholder
    // walo is added once per fragment; otherwise lespro1l to lespro5l are added for positions 1 up
    // to the row's count.
    fun remplircar(x: Int ,s :Int){
        if (s == 1){
            val nombre = helper.lesnombrel(x)
            for(  i in 1 .. nombre){
                touslestext.add("walo")
            }
        }else {
            val nombre = helper.lesnombrel(x)
            for (i in 1..nombre){
                if (i == 1) {
                    touslestext.add(helper.lespro1l(x))
                }
                else if (i == 2) {
                    touslestext.add(helper.lespro2l(x))
                }else if (i == 3) {
                    touslestext.add(helper.lespro3l(x))
                }else if (i == 4) {
                    touslestext.add(helper.lespro4l(x))
                }else if (i == 5) {
                    touslestext.add(helper.lespro5l(x))
                }

            }


        }


    }
    // Hides the first button, in fixed order from txtsgs1l to txtsgs53, that shows text s, is
    // visible and was not used by a solved word, then records it in btnchoisi so supp can return
    // it. If several buttons show the same fragment, the earlier one in this order is taken. If
    // none qualifies, an empty name is recorded.
    fun texte_debtn(s: String) {
        var choisi2 = ""

        if (s == txtsgs1l!!.text.toString() && txtsgs1l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs1l")) {
            choisi2 = "txtsgs1l"
            txtsgs1l!!.visibility = TextView.INVISIBLE
        } else if (s == txtsgs2l!!.text.toString() && txtsgs2l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs2l")) {
            choisi2 = "txtsgs2l"
            txtsgs2l!!.visibility = TextView.INVISIBLE
        } else if (s == txtsgs3l!!.text.toString() && txtsgs3l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs3l")) {
            choisi2 = "txtsgs3l"
            txtsgs3l!!.visibility = TextView.INVISIBLE
        } else if (s == txtsgs4l!!.text.toString() && txtsgs4l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs4l")) {
            choisi2 = "txtsgs4l"
            txtsgs4l!!.visibility = TextView.INVISIBLE
        } else if (s == txtsgs5l!!.text.toString() && txtsgs5l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs5l")) {
            choisi2 = "txtsgs5l"
            txtsgs5l!!.visibility = TextView.INVISIBLE
        } else if (s == txtsgs6l!!.text.toString() && txtsgs6l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs6l")) {
        choisi2 = "txtsgs6l"
            txtsgs6l!!.visibility = TextView.INVISIBLE
        }else if (s == txtsgs7l!!.text.toString() && txtsgs7l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs7l")) {
            choisi2 = "txtsgs7l"
            txtsgs7l!!.visibility = TextView.INVISIBLE
        }else if (s == txtsgs8l!!.text.toString() && txtsgs8l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs8l")) {
            choisi2 = "txtsgs8l"
            txtsgs8l!!.visibility = TextView.INVISIBLE
        }else if (s == txtsgs9l!!.text.toString() && txtsgs9l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs9l")) {
            choisi2 = "txtsgs9l"
            txtsgs9l!!.visibility = TextView.INVISIBLE}
        else if (s == txtsgs10l!!.text.toString() && txtsgs10l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs10l")) {
            choisi2 = "txtsgs10l"
            txtsgs10l!!.visibility = TextView.INVISIBLE}
        else if (s == txtsgs11l!!.text.toString() && txtsgs11l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs11l")) {
            choisi2 = "txtsgs11l"
            txtsgs11l!!.visibility = TextView.INVISIBLE}
        else if (s == txtsgs12l!!.text.toString() && txtsgs12l!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs12l")) {
            choisi2 = "txtsgs12l"
            txtsgs12l!!.visibility = TextView.INVISIBLE}
        else if (s == txtsgs51!!.text.toString() && txtsgs51!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs51")) {
            choisi2 = "txtsgs51"
            txtsgs51!!.visibility = TextView.INVISIBLE
            // These two branches record the name and return at once, with the same effect as
            // reaching the shared add below.
            btnchoisi.add(choisi2)
            return
        }
        else if (s == txtsgs52!!.text.toString() && txtsgs52!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs52")) {
            choisi2 = "txtsgs52"
            txtsgs52!!.visibility = TextView.INVISIBLE
            btnchoisi.add(choisi2)
            return
        }
        else if (s == txtsgs53!!.text.toString() && txtsgs53!!.visibility == TextView.VISIBLE && !btnchosifini.contains("txtsgs53")) {
            choisi2 = "txtsgs53"
            txtsgs53!!.visibility = TextView.INVISIBLE
        }


        btnchoisi.add(choisi2)

    }
    // Next-level handler. It counts a click toward the interstitial, then commencer loads the
    // level number that verifietext has already advanced.
    fun suivant (view: View){
        showGrand()
        commencer();

    }
}
