/*
 * Lists story titles from Datahelper2, with an ad row mixed in every ten entries, through the
 * inner QissasAdapter. Tapping a title calls showGrand and then opens affichesansFavor with the
 * story. showGrand counts taps in clicGrand and shows an interstitial every few taps. The counter
 * is kept in the "KalInter" preferences, so the count carries over between launches.
 * loadAdsInterstitial fills mInterstitialAd at startup and again after each attempt to show it.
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
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_kalam_jamil.*
import kotlinx.android.synthetic.main.grand_ticket.view.*

class KalamJamil : AppCompatActivity() {
    var adapter : BaseAdapter? = null
    lateinit var mAdView : AdView


    internal  var helper = Datahelper2(this@KalamJamil)
    // Rows for the adapter; QissasAdapter keeps this same list, not a copy.
    var listeofqissas: ArrayList<Lqossas> = ArrayList()

    

     // Null until a load succeeds, and again after a failed load; showGrand shows the ad only when
     // it is set.
     private var mInterstitialAd: InterstitialAd? =null
    var clicGrand=1
  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_kalam_jamil)

     helper.openDatabase().close()
      var pref =getSharedPreferences("KalInter", Context.MODE_PRIVATE)
      // Restores the tap count saved by showGrand.
      clicGrand= pref.getInt("clic",1)
    
      loadqissas()
     adapter  = QissasAdapter(listeofqissas,this)
     lvqissas22.adapter = adapter


      
      MobileAds.initialize(this) {}


      loadAdsInterstitial()


    }

    fun loadAdsInterstitial(){
        var adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,getString(R.string.akhatar),adRequest,object : InterstitialAdLoadCallback(){

            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
           }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
            }

        })

    }


    fun showGrand(){
        // The ad is attempted once clicGrand reaches 4. Starting from 1, that is the third call.
        // After a successful show clicGrand becomes 0, so the next show needs four more calls. If no
        // ad is loaded, clicGrand stays at 4 or above and every call tries again.
        clicGrand++
if (clicGrand >= 4){
    if(mInterstitialAd != null) {
        mInterstitialAd?.show(this@KalamJamil)
        clicGrand = 0
    }
    loadAdsInterstitial()

}
        // Saves the counter after every call, whether or not an ad was shown.
        var pref = getSharedPreferences("KalInter", Context.MODE_PRIVATE)
        
        var edi = pref.edit()
        edi.putInt("clic",clicGrand)
        edi.apply()

       
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.menu_main, menu)
        return true

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.send2) {
            val intent =  Intent(Intent.ACTION_SEND)
             intent.type="text/plain"
             intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.envoies))
               startActivity(Intent.createChooser(intent,"Share via"))
        }
        if (id == R.id.menufavorie2) {
            startActivity(Intent(baseContext,PourlesFavories::class.java))
        }
        if (id == R.id.menumot2) {
            startActivity(Intent(baseContext,MainActivity::class.java))
        }

        return super.onOptionsItemSelected(item)
    }





    // Each row takes titres[i] as its name and corps[i] as its des. Both lists are assumed to have
    // the same size.
    fun loadqissas() {
        // Both lists come from the same helper that onCreate opened and closed.
        var corps = helper.getlesCorpskj()
       var titres = helper.lesTitreskj()

        for (i in 0..corps.size-1) {
            // an ad placeholder entry (grp 2) before every tenth item
            if ((i+7)%10==0){
                // With i = 3, 13, 23 and so on, (i+7)%10 is 0, so the first placeholder comes
                // before the fourth story.
                listeofqissas.add(Lqossas(1,"g","5",5,2))
            }
            // The id counts down: with 20 bodies, i = 0 gets id 19 and i = 19 gets id 0.
            listeofqissas.add(Lqossas((corps.size-1-i),titres[i].toString(),corps[i].toString(),R.drawable.img_img,1))
        }
    }


   // Inner, so getView can use the activity's assets, mAdView and showGrand.
   inner class QissasAdapter: BaseAdapter {

         var listeofqissasLocal : ArrayList<Lqossas> = ArrayList()
      var context : Context?
      constructor(listeofqissas: ArrayList<Lqossas>,context: Context) {
          this.listeofqissasLocal = listeofqissas
          this.context=context
      }

      override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
           val lesqssas : Lqossas = listeofqissasLocal[position]
       if (lesqssas.grp != 2){
           val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
           val view = inflater.inflate(R.layout.grand_ticket,null)

          var tvt=view.findViewById<TextView>(R.id.textViewtiltle)

           var name = lesqssas.name!!
           // The number counts the story rows up to this one, so placeholder rows use up no number.
           tvt.text = listeofqissasLocal.take(position + 1).count { it.grp != 2 }.toString()+"- "+name

                       var font1 =Typeface.createFromAsset(assets,"font/khat2.ttf")
                       view.textViewtiltle.typeface=font1

           // showGrand runs before the story opens, so an interstitial shows first.
           view.textViewtiltle.setOnClickListener {
               showGrand()
               var intent = Intent(context,affichesansFavor::class.java)
               intent.putExtra("name",lesqssas.name!!)
               intent.putExtra("des",lesqssas.des!!)
               context!!.startActivity(intent)
           }


           return view
       }
        else{
           val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
           // Each placeholder row inflates its own ad layout and loads a new banner request;
           // mAdView ends up holding the last one built.
           val view = inflater.inflate(R.layout.aexp_ads,null)

            MobileAds.initialize(context) {}
            mAdView = view.findViewById(R.id.adsaNative)
           val adRequest =  AdRequest.Builder().build()
            mAdView.loadAd(adRequest)

            return view

        }

       }

        override fun getItem(position: Int): Any {
           return listeofqissasLocal[position]
       }

       override fun getCount(): Int {
           return listeofqissasLocal.size
       }

       override fun getItemId(position: Int): Long {
           return  position.toLong()
       }

   }
}
