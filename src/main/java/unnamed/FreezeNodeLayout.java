/*
 * Layout node that keeps nodeState's width and height in pixels, derived from the current density
 * and font scale. On attach it registers one AttachCallback and three ListenerSlot objects, each
 * pointing back to this node. On detach it clears them and zeroes the state values. measure
 * refreshes the size, measures the child with the incoming constraints, and reports the child's
 * own size.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FreezeNodeLayout extends BaseNode implements Measurer, DensityObserver {
  public NodeState nodeState;
  public FontScale lastFontScale;
  public DensityInfo lastDensity;

  /**
   * syncDensity runs first, so nodeState already has a current size when the callbacks are
   * published.
   */
  @Override public final void attachListeners() {
    syncDensity();
    var nodeState = this.nodeState;
    var attachCallback = new AttachCallback(0);
    attachCallback.slotA = this;
    // Each fence orders the back-reference write before the object is stored into nodeState.
    VarHandle.storeStoreFence();
    nodeState.attachCallback = attachCallback;
    var slotOne = new ListenerSlot(0);
    slotOne.aBitSet = this;
    VarHandle.storeStoreFence();
    nodeState.slotOne = slotOne;
    var slotTwo = new ListenerSlot(1);
    slotTwo.aBitSet = this;
    VarHandle.storeStoreFence();
    nodeState.slotTwo = slotTwo;
    var slotThree = new ListenerSlot(2);
    slotThree.aBitSet = this;
    VarHandle.storeStoreFence();
    nodeState.slotThree = slotThree;
  }

  @Override
  public final void detachListeners() {
    // Clears all listener slots and resets the state values to zero; the second slot is read
    // first, so its owner's state can still be reset below.
    var nodeState = this.nodeState;
    var slot = nodeState.slotTwo;
    nodeState.attachCallback = null;
    nodeState.slotOne = null;
    nodeState.slotTwo = null;
    nodeState.slotThree = null;
    nodeState.activeChanged(0.0F);
    nodeState.setAttached(0.0F);
    nodeState.attached = 0.0F;
    nodeState.visible = 0.0F;
    // The owner's state is set to false only when it is currently true, which avoids a redundant
    // write.
    if (slot != null) {
      var targetState = (StateOwner) slot.get();
      if (targetState != null) {
        var state = targetState.state;
        if ((Boolean) state.getValue()) {
          state.setValue(Boolean.FALSE);
        }
      }
    }
  }

  @Override public final LayoutResult measure(LayoutScope scope, MeasureTarget measurable,
                                         long constraints) {
    syncDensity();
    // The constraints are passed on unchanged, so this node takes exactly the child's width and
    // height.
    var placeable = measurable.measure(constraints);
    int width = placeable.width;
    int height = placeable.height;
    // The layout block carries both the placeable and this node into the placement step.
    var layoutBlock = new LayoutBlock(19);
    layoutBlock.real = placeable;
    layoutBlock.bit = this;
    VarHandle.storeStoreFence();
    return scope.layout(width, height, LayoutAlignment.DEFAULT, layoutBlock);
  }

  // Recomputes the node size only when density or font scale changed
  public final void syncDensity() {
    var nodeState = this.nodeState;
    var density = (DensityInfo) Utils.read(this, Keys.densityKey);
    var fontScale = (FontScale) Utils.read(this, Keys.fontScaleKey);
    boolean sameDensity = ObjectUtils.equal(density, lastDensity);
    // Both the density and the font scale must match their last seen values to skip; otherwise
    // both are cached and the size is recomputed.
    if (sameDensity && ObjectUtils.equal(fontScale, lastFontScale)) return;
    lastDensity = density;
    lastFontScale = fontScale;
    // The font scale must be a FontScaleInfo, or the cast throws ClassCastException.
    var scaleInfo = (FontScaleInfo) fontScale;
    nodeState.width = density.toPixels(Units.toWidth(scaleInfo.getScale()));
    nodeState.height = density.toPixels(Units.toHeight(scaleInfo.getScale()));
  }
}
