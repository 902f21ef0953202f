/*
 * Shows the splash layout while a background thread sleeps two seconds, then opens AccPage and
 * finishes. onDestroy interrupts that thread, so the navigation happens only if the activity
 * survives the full wait.
 */
package com.valdatro.qissas

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SplacheAct : AppCompatActivity() {

    lateinit var timer: Thread

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splache)

        timer =object : Thread(){
            override fun run() {
                try {
                    // An interrupt during this sleep throws InterruptedException into the catch,
                    // skipping startActivity and finish.
                    Thread.sleep(2000)
                    var ssou= Intent(baseContext,AccPage::class.java)
                    startActivity(ssou)
                    finish()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        timer.start()
    }

    // A splash left before its wait ends, or recreated on rotation, opens no home page.
    override fun onDestroy() {
        timer.interrupt()
        super.onDestroy()
    }
}
