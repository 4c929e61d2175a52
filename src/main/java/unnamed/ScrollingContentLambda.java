/*
 * A composable callback, chosen by switchId, where each case runs the stored content lambda. Cases
 * 0 and 2 call it with the composer and 0. Cases 3 and 4 pass a fixed scope object as its
 * receiver. Case 1 hands it to invokeComposable with freshly computed changed flags. Case 5 and
 * any other id first emit a box layout node and run the content inside it. Every case returns the
 * unit value.
 */
package unnamed;

public final class ScrollingContentLambda implements RecordKey {
    public ComposableLambda content;
    public final int switchId;

    public ScrollingContentLambda(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int caseId = this.switchId;
        
        NodeFactory StandardComponents = NodeFactories.DEFAULT;
        EmptyModifier ManagedModalSheet = EmptyModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        
        ComposableLambda onBanners = this.content;
        ComposeComposer composer = (ComposeComposer) composerValue;
        Integer changed = (Integer) changedValue;
        
        switch (caseId) {
            case 0:
                int flags = changed;
                // The first argument is bit 0 of changed, and the second is false only when the
                // low two bits equal 2. When shouldExecute returns false, the group is skipped
                // instead of rerun.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    onBanners.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // A null check on the boxed flags; the helper receives updateChangedFlags(7)
                // instead of this value.
                changed.getClass();
                KotlinHelpers.invokeComposable(onBanners, composer, ComposeUtil.updateChangedFlags(7));
                return unit;
            case 2:
                flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    onBanners.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // This content takes a receiver scope before the composer, and 0 passes no
                    // changed bits.
                    Integer scopeFlags = 0;
                    onBanners.invoke(LambdaScope.INSTANCE, composer, scopeFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                flags = changed;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Integer scopeFlags = 0;
                    onBanners.invoke(SettingsScope.INSTANCE, composer, scopeFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5: {
                flags = changed;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A box measure rule is built from the shared alignment with its boolean argument
                // false. The compound key hash and the current locals are captured before the node
                // starts.
                MeasureRule measureRule = BoxLayouts.measureRule(UiConstants.boxAlignment, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                ElementModifier modifier = ModifierMaterializer.materialize(composer, ManagedModalSheet);
                UiNodeCompanion.INSTANCE.getClass();
                // A reusable node is started: it is created with the default factory while
                // inserting, and the node already in the slot is reused otherwise.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(StandardComponents);
                } else {
                    composer.useNode();
                }
                Integer boxedKeyHash = keyHash;
                // Measure rule, locals and key hash are set before finishUpdate, and the modifier
                // after it. The content is emitted inside the node, and end(true) closes the node
                // group.
                NodeUpdater.set(UiConstants.setMeasureRule, composer, measureRule);
                NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
                NodeUpdater.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                NodeUpdater.finishUpdate(composer);
                NodeUpdater.set(UiConstants.setModifier, composer, modifier);
                onBanners.invoke(composer, 0);
                composer.end(true);
                return unit;
            }
            // Every other switchId emits the same box node as case 5.
            default: {
                flags = changed;
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                MeasureRule measureRule = BoxLayouts.measureRule(UiConstants.boxAlignment, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                ElementModifier modifier = ModifierMaterializer.materialize(composer, ManagedModalSheet);
                UiNodeCompanion.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(StandardComponents);
                } else {
                    composer.useNode();
                }
                Integer boxedKeyHash = keyHash;
                NodeUpdater.set(UiConstants.setMeasureRule, composer, measureRule);
                NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
                NodeUpdater.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                NodeUpdater.finishUpdate(composer);
                NodeUpdater.set(UiConstants.setModifier, composer, modifier);
                onBanners.invoke(composer, 0);
                composer.end(true);
                return unit;
            }
        }
    }
}
