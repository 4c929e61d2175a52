// Stand-in for AndroidX ComponentActivity (obfuscated sb): a plain Activity here.
package unnamed;

import android.app.Activity;

public class sb extends Activity {
}
