/*
 * Builds a static table of links between two color spaces, each keyed by one int that packs two
 * space ids. It holds the default space linked to itself, plus one link in each direction between
 * the default and paired spaces.
 */
package unnamed;

public abstract class CombinationTable {
   public static final RenderTarget ENTRIES;

   static {
      ColorSpaceInfo defaultSpace = ColorSpaceRegistry.defaultSpace;
      int defaultId = defaultSpace.id;
      IdentityLink identity = new IdentityLink(defaultSpace, defaultSpace, 1);
      int sourceId = defaultSpace.id;
      ColorSpaceInfo pairedSpace = ColorSpaceRegistry.pairedSpace;
      // Key layout: the link's second space sits in the upper six bits and its first space in the
      // lower six. Example: ids 0 and 1 give 1 << 6 | 0 = 64 here and 0 << 6 | 1 = 1 for the
      // reverse key.
      int forwardKey = pairedSpace.id << 6 | sourceId;
      SpaceLink forward = new SpaceLink(defaultSpace, pairedSpace, 0);
      int backwardKey = sourceId << 6 | pairedSpace.id;
      SpaceLink backward = new SpaceLink(pairedSpace, defaultSpace, 0);
      RenderTarget empty = RenderTargetDefaults.EMPTY;
      RenderTarget table = new RenderTarget();
      // Keys combine two space ids, six bits each.
      table.put(defaultId | defaultId << 6, identity);
      table.put(forwardKey, forward);
      table.put(backwardKey, backward);
      ENTRIES = table;
   }
}
