// Stand-in for AndroidX ComponentActivity (LifecycleOwner).
package unnamed;

public class HostActivity {
}
