/*
 * Key pairing a Resources.Theme with a resource id; it is equal when both parts match and is
 * hashed from both.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {

   public int resourceId;
   public Resources.Theme theme;

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof ThemeKey)) return false;
      ThemeKey key = (ThemeKey) obj;
      if (!ObjectUtils.areEqual(this.theme, key.theme)) return false;
      if (this.resourceId != key.resourceId) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      // Dereferences theme, so hashing needs a non-null theme even though equals compares themes
      // through ObjectUtils.areEqual.
      return Integer.hashCode(this.resourceId) +
             this.theme.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Key(theme=" +
             this.theme +
             ", id=" +
             this.resourceId +
             ")";
   }
}
