/*
 * Lists the favourite stories read through Datahelper2, with an ad row before every ten, and opens
 * AfficheDetaille when a story is tapped. onCreate makes sure the database is in place, reads the
 * saved tap counter, fills listeofqissas once and binds it through the inner QissasAdapter. Taps
 * here call no showGrand, so they neither count toward nor show an interstitial. The adapter
 * builds each row anew and, for ad rows, overwrites mAdView with the newest banner.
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
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class PourlesFavories : AppCompatActivity() {


    var adapter : BaseAdapter?=null

    internal var helper= Datahelper2(this)
    /**
     * Filled once by loadqissas and held by reference in the adapter.
     */
    var listeofqissas=ArrayList<Lqossas>()
    lateinit var mAdView : AdView
    var clicGrand : Int=1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pourles_favories)

        // The database file has to be in place before loadqissas queries the favourites.
        helper.openDatabase().close()
        clicGrand=getSharedPreferences("KalInter", Context.MODE_PRIVATE)
            .getInt("clic",1)

        loadqissas()

        adapter= QissasAdapter(listeofqissas,this)
        findViewById<ListView>(R.id.lvqissas22).adapter=adapter

        MobileAds.initialize(this@PourlesFavories) {}

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        // menu_main has no search item, so this list is never filtered.
        this.menuInflater.inflate(R.menu.menu_main,menu)

        return true

    }

    /**
     * menufavorie2 starts this screen again, which reloads the favourites; menumot2 returns to the
     * full list in MainActivity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.send2->{

                val sharedIntent = Intent()
                sharedIntent.action = Intent.ACTION_SEND
                sharedIntent.type = "text/plain"
                sharedIntent.putExtra(Intent.EXTRA_TEXT,getString(R.string.envoies) )
                startActivity(Intent.createChooser(sharedIntent, "Share via"))

            }
            R.id.menufavorie2->{

                val intent = Intent(baseContext, PourlesFavories::class.java)
                startActivity(intent)

            }
            R.id.menumot2->{

                val intent = Intent(baseContext, MainActivity::class.java)

                startActivity(intent)

            }


        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Bodies and titles from the favourite queries are paired by index, as in MainActivity.
     * Because the ad comes first, any non-empty result starts with an ad row, while no favourites
     * give an empty list. Example: 12 favourites give an ad, 10 stories, an ad and 2 stories, 14
     * rows in all, with ids 11 down to 0.
     */
    fun loadqissas()
    {
        var res=helper.getlesCorpsFav()
        var res1=helper.lesTitresFav()
        res.forEachIndexed { index, element ->

            // an ad row is inserted before items 0, 10, 20, ...
            if ((index+10)%10==0)
            {
                listeofqissas.add(Lqossas(1,"g","5",5,2))
            }
            listeofqissas.add(Lqossas(res.size-1-index,res1[index].toString(),res[index].toString(),R.drawable.img_img,1))


        }

    }

    inner class QissasAdapter:BaseAdapter{

        var listeofqissasLocal= ArrayList<Lqossas>()
        var context:Context?=null

        constructor(listeofqissas:ArrayList<Lqossas>,context: Context):super()
        {
            this.listeofqissasLocal = listeofqissas
            this.context=context
        }
        /**
         * Rows with grp 2 become banner rows from aexp_ads; all others become qissas_ticket rows
         * numbered by story count.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

            val qossas=listeofqissasLocal[position]

            if (qossas.grp!=null && qossas.grp==2){

                val inflater= context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val myview= inflater.inflate(R.layout.aexp_ads,null)
                MobileAds.initialize(context!!) {}
                mAdView=myview.findViewById(R.id.adsaNative)

                var adRequest = AdRequest.Builder().build()
                mAdView.loadAd(adRequest)

                return myview
            }



            val inflater= context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val myview= inflater.inflate(R.layout.qissas_ticket,null)

            // The number counts the story rows up to this one, so ad rows use up no number.
            myview.findViewById<TextView>(R.id.tvName).text=listeofqissasLocal.take(position + 1).count { it.grp != 2 }.toString()+"- "+qossas.name!!

            var fon=Typeface.createFromAsset(assets,"font/khat2.ttf")
            myview.findViewById<TextView>(R.id.tvName).typeface=fon



            // The image and the title both open AfficheDetaille with the name, body and image
            // resource as extras.
            myview.findViewById<ImageView>(R.id.imgVqissa).setImageResource(qossas.image!!)
            myview.findViewById<ImageView>(R.id.imgVqissa).setOnClickListener {



                val intent = Intent(context, AfficheDetaille::class.java)
                intent.putExtra("name",qossas.name!! )
                intent.putExtra("des",qossas.des!! )
                intent.putExtra("image",qossas.image!! )

                context!!.startActivity(intent)

            }
            myview.findViewById<TextView>(R.id.tvName).setOnClickListener {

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

            // The id is the row position, ad rows included.
            return position.toLong()
        }

        override fun getCount(): Int {

            // The count includes ad rows, so it exceeds the number of favourites whenever any
            // exist.
            return listeofqissasLocal.size

        }
    }

}
