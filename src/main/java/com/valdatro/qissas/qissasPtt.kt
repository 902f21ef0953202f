/*
 * Lists the entries of the database table named by the "name" extra, read through Datahelper2 into
 * Lqossas rows, with ad rows placed among them. The list is shown by an inner BaseAdapter. Tapping
 * an entry title bumps a click counter persisted in the "KalInter" preferences, which shows an
 * interstitial when it reaches 5, and then opens affichesansFavor with the entry's title and body.
 * The options menu can share a fixed text or open the favorites, MainActivity or Taqafa screens.
 */
package com.valdatro.qissas

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class qissasPtt : AppCompatActivity() {

    var listeofqissas = ArrayList<Lqossas>()
    var adapter: BaseAdapter? = null
    internal var helper = Datahelper2(this)
    lateinit var mAdView : AdView
    var clicGrand = 1
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qissas_ptt)

        var titr = intent.extras!!.getString("name")
        helper.openDatabase().close()

        var sharedPreferences = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        // Restoring the counter carries the click count across visits to this screen.
        clicGrand = sharedPreferences.getInt("clic", 1)

        loadqissas(titr!!)

        adapter = QissasAdapter(listeofqissas, this)
        findViewById<ListView>(R.id.lvqissas22).adapter = adapter

        MobileAds.initialize(this) {}


        // The loaded ad is kept in mInterstitialAd, and a failed load leaves it null, which
        // showGrand checks before showing.
        loadAdsInterstitial()

    }

    fun loadAdsInterstitial(){

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,getString(R.string.akhatar), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }
        })
    }

    // Shows the interstitial once the stored click counter reaches 5
    fun showGrand(){

        // For example, with a stored 3, a click makes 4 and shows nothing; the next click makes 5,
        // shows the ad and resets to 0. While no ad is loaded, the counter keeps growing past 5,
        // and each further click retries the load.
        clicGrand++
        if(clicGrand>=5) {
            if (mInterstitialAd != null) {

                mInterstitialAd?.show(this@qissasPtt)
                clicGrand = 0
            }
            loadAdsInterstitial()
        }

        var sharedPreferences = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        var editor = sharedPreferences.edit()
        editor.putInt("clic", clicGrand)
        editor.apply()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // These are independent ifs, not else branches, and every path ends in the superclass
        // call.
        if (id == R.id.send2) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.envoies))
            startActivity(Intent.createChooser(intent, "Share via"))

        }
        if (id == R.id.menufavorie2) {
            startActivity(Intent(baseContext, PourlesFavories::class.java))
        }
        if (id == R.id.menumot2) {
            startActivity(Intent(baseContext, MainActivity::class.java))
        }
        if (id == R.id.menuquestion) {
            startActivity(Intent(baseContext, Taqafa::class.java))
        }

        return super.onOptionsItemSelected(item)
    }


    fun loadqissas(table: String) {

        var corps = helper.getlesCorpsq(table)
        var titres = helper.lesTitresq(table)

        // Only the "doaa" table gets its own background; every other table shares one drawable.
        var bg = when {
            table.equals("doaa") -> R.drawable.yarab
            else -> R.drawable.qissa3
        }
        // corps and titres are indexed together, so titres must have at least as many items as
        // corps. An empty corps gives the empty range 0..-1 and no rows.
        for (h in 0..corps.size - 1) {

            // an ad row (grp 2) before the entries at index 3, 13, 23, ...
            if ((h + 7) % 10 == 0) {
                // grp 2 marks the row as an ad; its other values are placeholders that the adapter
                // never shows.
                listeofqissas.add(Lqossas(1, "g", "5", bg, 2))
            }

            // The first argument counts down, so with 5 entries the first gets 4 and the last gets
            // 0. grp 1 marks an entry row.
            listeofqissas.add(Lqossas(corps.size - 1 - h, titres[h].toString(), corps[h].toString(), bg, 1))

        }

    }

    inner class QissasAdapter(listeofqissas: ArrayList<Lqossas>, context: Context) : BaseAdapter() {

        var listeofqissasLocal = listeofqissas
        var context: Context? = context
        override fun getCount(): Int {
            return listeofqissasLocal.size
        }

        override fun getItem(position: Int): Any {
            return listeofqissasLocal[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var item = getItem(position) as Lqossas
            // convertView is ignored, so each call inflates a fresh view for the row's kind.
            var inflter = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            return when {
                item.grp != 2 -> {
                    var viw = inflter.inflate(R.layout.grand_ticket, null)
                    // The number counts the entry rows up to this one, so ad rows use up no number.
                    viw.findViewById<TextView>(R.id.textViewtiltle).text = "${listeofqissasLocal.take(position + 1).count { it.grp != 2 }}- ${item.name!!}"
                    var typc = Typeface.createFromAsset(assets, "font/khat2.ttf")
                    viw.findViewById<TextView>(R.id.textViewtiltle).typeface = typc
                    viw.findViewById<LinearLayout>(R.id.linpic).setBackgroundResource(item.image!!)

                    // Only the title text responds to taps. The counter update in showGrand runs
                    // before the article opens.
                    viw.findViewById<TextView>(R.id.textViewtiltle).setOnClickListener {
                        showGrand()
                        var intent = Intent(context, affichesansFavor::class.java)
                        intent.putExtra("name", item.name!!)
                        intent.putExtra("des", item.des!!)
                        context!!.startActivity(intent)
                    }

                    viw
                }
                else -> {
                    var viw = inflter.inflate(R.layout.aexp_ads, null)
                    MobileAds.initialize(context) {}
                    // Every ad row that is bound reassigns the activity's mAdView, so the field
                    // refers to the last ad row bound.
                    mAdView = viw.findViewById(R.id.adsaNative)
                    val adRequest = AdRequest.Builder().build()
                    mAdView.loadAd(adRequest)
                    viw
                }
            }

        }

    }

}
