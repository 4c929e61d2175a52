// Stand-in for androidx.collection linked scatter set (elements chained through links from head).
package unnamed;

public class LinkedScatterSet {
    public Object[] elements;
    public long[] links;
    public int head = Integer.MAX_VALUE;
}
