// Stand-in for AndroidX ProfileInstaller result runnable.
package unnamed;

public class ResultLambda {
}
