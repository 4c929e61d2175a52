// Stand-in for Compose text lambda (annotation range predicate).
package unnamed;

public class AnnotationFilter {
    public AnnotationFilter(int p0) {}
}
