// Stand-in for Compose FontFamily.Resolver as the text layout cache holds it (the FontResolver the paragraph takes).
package unnamed;

public interface ResourceLoader extends FontResolver {
    boolean sameAs(ResourceLoader other);
}
