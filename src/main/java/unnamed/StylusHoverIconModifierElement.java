/*
 * Modifier element describing a stylus hover icon and an optional touch-bounds expansion. create
 * builds a fresh node from both fields, and update pushes the current values into an existing
 * node. equals and hashCode both depend on the same two fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StylusHoverIconModifierElement extends ModifierElement {
    public HoverIconType icon;
    public TouchBounds touchBoundsExpansion;

    @Override // unnamed.ModifierElement
    public final ModifierNode create() {
        StylusHoverIconNode node = new StylusHoverIconNode(this.icon, this.touchBoundsExpansion);
        // The fence orders the node's field writes before the node is returned.
        VarHandle.storeStoreFence();
        return node;
    }

    @Override // unnamed.ModifierElement
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StylusHoverIconModifierElement)) {
                return false;
            }
            StylusHoverIconModifierElement other = (StylusHoverIconModifierElement) obj;
            return ObjectUtils.areEqual(this.icon, other.icon) && ObjectUtils.areEqual(this.touchBoundsExpansion, other.touchBoundsExpansion);
        }
        return true;
    }

    @Override // unnamed.ModifierElement
    public final void update(ModifierNode modifierNode) {
        HoverIconNode node = (StylusHoverIconNode) modifierNode;
        HoverIconType newIcon = this.icon;
        // The icon is reassigned only when it differs, and the displayed icon is refreshed only
        // while the cursor is inside the bounds; the expansion is copied unconditionally.
        if (!ObjectUtils.areEqual(node.icon, newIcon)) {
            node.icon = newIcon;
            if (node.cursorInBounds) {
                node.refreshIcon();
            }
        }
        node.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        // Mixes in the icon's type with a constant false argument, and a null expansion
        // contributes 0.
        int c = StringFormat.combineHash(this.icon.type * 31, 31, false);
        TouchBounds expansion = this.touchBoundsExpansion;
        return c + (expansion != null ? expansion.hashCode() : 0);
    }

    @Override // unnamed.ModifierElement
    public final String toString() {
        HoverIconType currentIcon = this.icon;
        TouchBounds expansion = this.touchBoundsExpansion;
        StringBuilder sb = new StringBuilder("StylusHoverIconModifierElement(icon=");
        sb.append(currentIcon);
        sb.append(", overrideDescendants=false, touchBoundsExpansion=");
        sb.append(expansion);
        sb.append(")");
        return sb.toString();
    }
}
