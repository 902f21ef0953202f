/*
 * Holds one list row: a story (grp 1) or, in KalamJamil, an ad placeholder (grp 2).
 */
package com.valdatro.qissas

class Lqossas(id:Int,name: String, des: String, image: Int,grp:Int) {
   var name : String? = null
    var des: String? = null
   var image : Int? = null
   var id:Int ? = null
    var grp:Int? = null
    init {
        this.id = id
        this.name= name
        this.des = des
        this.image = image
        this.grp = grp


    }

}
