// Stand-in for Compose subcompose measure-policy lambda.
package unnamed;

public class MeasureLambda {
}
