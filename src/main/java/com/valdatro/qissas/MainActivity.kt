/*
 * Shows a list of stories read through Datahelper2, with ad rows mixed in, and lets the user
 * search the list, share the app, or open the PourlesFavories and Taqafa screens. onCreate fills
 * listeofqissas from the helper, wraps it in the inner QissasAdapter and sets that on the
 * ListView; a search clears and refills the same list and installs a fresh adapter. Each tap on a
 * story goes through showGrand, which counts taps in the "KalInter" preferences and shows a loaded
 * interstitial once the count reaches five, then requests another.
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
import android.widget.ImageView
import android.widget.ListView
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainActivity : AppCompatActivity() {

    /**
     * Replaced with a new QissasAdapter by loadqissas2 rather than notified of changes.
     */
    var adapter : BaseAdapter?=null

    internal var helper=Datahelper2(this)
    lateinit var  mAdView : AdView
    /**
     * Shared by reference with QissasAdapter, so clearing and refilling it in loadqissas2 also
     * changes what any earlier adapter holds.
     */
    var listeofqissas=ArrayList<Lqossas>()

    /**
     * Tap counter saved under the key "clic"; it starts at 1 when nothing is stored yet.
     */
    var clicGrand : Int=1
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)


        // The database has to be opened before loadqissas reads titles and bodies from it.
        helper.openDatabase().close()

        loadqissas()

        adapter=QissasAdapter(listeofqissas,this)
        findViewById<ListView>(R.id.lvqissas).adapter=adapter

        // Restoring the counter lets the interstitial interval carry over from one launch to the
        // next.
        clicGrand=getSharedPreferences("KalInter",Context.MODE_PRIVATE)
            .getInt("clic",1)

        loadAdsInterstitial()

        MobileAds.initialize(this@MainActivity) {}


    }

    /**
     * Requests an interstitial for the ad unit in R.string.akhatar. On success it is kept in
     * mInterstitialAd for showGrand; on failure the field is set to null, so showGrand skips
     * showing until a later load succeeds.
     */
    fun loadAdsInterstitial()
    {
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


    /**
     * Raises the counter and, from five on, shows the ad if one is loaded and resets the counter
     * to 0, then requests a new ad. Example: a stored 4 becomes 5, the ad shows and the counter
     * drops to 0, so five more taps are needed. With no ad loaded the counter stays above five,
     * and each tap requests a new ad. The value is saved after every call.
     */
    fun showGrand(){

        clicGrand++
        if (clicGrand>=5){

            if (mInterstitialAd!=null) {
                mInterstitialAd?.show(this@MainActivity)
                clicGrand=0
            }
            loadAdsInterstitial()
        }
        var shar=getSharedPreferences("KalInter", Context.MODE_PRIVATE).edit()
        shar.putInt("clic",clicGrand)
        shar.apply()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        this.menuInflater.inflate(R.menu.menu_accueil,menu)
        // The SearchView is the action view of the menuserch item, so this cast expects the menu
        // layout to give that item a SearchView.
        var actionSerche=menu.findItem(R.id.menuserch)?.actionView as SearchView
        actionSerche.queryHint="أبحث عن"

        actionSerche.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Typing and submitting run the same search, with the text wrapped in % on both sides
            // before it reaches the helper.
            override fun onQueryTextChange(newText: String): Boolean {
                loadqissas2("%"+newText+"%")
                return false
            }
            override fun onQueryTextSubmit(query: String): Boolean {
                loadqissas2("%"+query+"%")
                return false
            }

        })



        return true
    }

    /**
     * Each branch falls through to super.onOptionsItemSelected instead of returning true itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.send->{

                val sharedIntent = Intent()
                sharedIntent.action = Intent.ACTION_SEND
                sharedIntent.type = "text/plain"
                sharedIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.envoies) )
                startActivity(Intent.createChooser(sharedIntent, "Share via"))

            }
            R.id.menufavorie->{

                val intent = Intent(baseContext, PourlesFavories::class.java)
                startActivity(intent)

            }

            R.id.menuquestion->{

                val intent = Intent(baseContext, Taqafa::class.java)

                startActivity(intent)

            }
            R.id.menumot->{

                // Starts MainActivity again, which rebuilds the full list from the database in
                // onCreate.
                val intent = Intent(baseContext, MainActivity::class.java)

                startActivity(intent)

            }


        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Pairs bodies and titles by index, so the two helper lists must have the same order, and a
     * shorter title list throws. Ids count down: with 40 bodies the first story gets 39 and the
     * last 0. Ad rows carry grp 2 and stories grp 1. Rows are appended without clearing first.
     */
    fun loadqissas()
    {
        var res=helper.getlesCorps()
        var res1=helper.lesTitres()
        res.forEachIndexed { index, element ->

            // an ad row is inserted before items 3, 13, 23, ...
            if ((index+7)%10==0)
            {
                listeofqissas.add(Lqossas(1,"g","5",R.drawable.img_img,2))
            }

            listeofqissas.add(Lqossas(res.size-1-index,res1[index].toString(),res[index].toString(),R.drawable.img_img,1))

        }

    }

    /**
     * Clears the shared list, then appends the Search2 results followed by the Search results,
     * with no ad rows; ids restart from each group's own size. A new adapter is then set on the
     * ListView.
     */
    fun loadqissas2(s: String)
    {
        var res=helper.getlesCorpsSearch2(s)
        var res1=helper.lesTitresSearch2(s)
        listeofqissas.clear()
        res.forEachIndexed { index, element ->


            listeofqissas.add(Lqossas(res.size-1-index,res1[index].toString(),res[index].toString(),R.drawable.img_img,1))

        }

        var res2=helper.getlesCorpsSearch(s)
        var res3=helper.lesTitresSearch(s)
        res2.forEachIndexed { index, element ->


            listeofqissas.add(Lqossas(res2.size-1-index,res3[index].toString(),res2[index].toString(),R.drawable.img_img,1))

        }

        adapter=QissasAdapter(listeofqissas,this)
        findViewById<ListView>(R.id.lvqissas).adapter=adapter
    }

    /**
     * Inflates a new row on every call without using convertView: ad rows get aexp_ads with a
     * banner request, story rows get qissas_ticket.
     */
    inner class QissasAdapter:BaseAdapter{

        var listeofqissasLocal= ArrayList<Lqossas>()
        var context:Context?=null

        constructor(listeofqissas:ArrayList<Lqossas>,context: Context):super()
        {
            this.listeofqissasLocal = listeofqissas
            this.context=context
        }
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val qossas=listeofqissasLocal[position]

            // grp 2 marks an ad row from loadqissas; it returns before any title, number or image
            // is read.
            if (qossas.grp!=null && qossas.grp==2){

                val inflater= context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val myview= inflater.inflate(R.layout.aexp_ads,null)
                MobileAds.initialize(context!!) {}
                // mAdView is overwritten each time an ad row is built, so it holds the most
                // recently built banner.
                mAdView=myview.findViewById(R.id.adsaNative)

                var adRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)

                return myview
            }


                val inflater= context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val myview= inflater.inflate(R.layout.qissas_ticket,null)



            // The number counts the story rows up to this one, so ad rows use up no number.
            myview.findViewById<TextView>(R.id.tvName).text=listeofqissasLocal.take(position + 1).count { it.grp != 2 }.toString()+"- "+qossas.name!!

            // The font is loaded from assets again for every story row that is built.
            var fon=Typeface.createFromAsset(assets,"font/khat2.ttf")
            myview.findViewById<TextView>(R.id.tvName).typeface=fon



                myview.findViewById<ImageView>(R.id.imgVqissa).setImageResource(qossas.image!!)

                // The image and the title both count the tap through showGrand, then open
                // AfficheDetaille with the name, body and image resource as extras.
                myview.findViewById<ImageView>(R.id.imgVqissa).setOnClickListener {
                    showGrand()

                    val intent = Intent(context, AfficheDetaille::class.java)
                    intent.putExtra("name",qossas.name!! )
                    intent.putExtra("des",qossas.des!! )
                    intent.putExtra("image",qossas.image!! )

                    context!!.startActivity(intent)

                }
                myview.findViewById<TextView>(R.id.tvName).setOnClickListener {
                    showGrand()

                    val intent = Intent(context, AfficheDetaille::class.java)
                    intent.putExtra("name",qossas.name!! )
                    intent.putExtra("des",qossas.des!! )
                    intent.putExtra("image",qossas.image!! )

                    context!!.startActivity(intent)

                }


                return myview

        }

        override fun getItem(index: Int): Any {

            return listeofqissasLocal[index]
        }

        override fun getItemId(position: Int): Long {

            // The id is just the row position, ad rows included.
            return position.toLong()
        }

        override fun getCount(): Int {

            return listeofqissasLocal.size

        }
    }

}
