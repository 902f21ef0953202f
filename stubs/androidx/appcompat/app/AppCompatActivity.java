// Stand-in for AndroidX AppCompat's AppCompatActivity (the AAR can't be used in this build):
// a plain framework Activity, which gives the app every member it calls.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
