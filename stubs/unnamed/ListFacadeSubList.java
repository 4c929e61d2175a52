// Stand-in for Compose/Kotlin list view subList.
package unnamed;

public class ListFacadeSubList {
}
