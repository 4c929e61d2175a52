/*
 * Holds two lambda bodies, and index chooses one. Index 0 renders a list panel built from the item
 * list, section state and actions, unless flag is set. Any other index calls TextAction on a
 * screen. The untyped fields first, second and third are read as different types in each branch,
 * so each creator must fill them to match its index.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class AppListLambda implements RecordKey {
  public final int index;
  public Object first;
  public Object second;
  public Object third;
  public boolean flag;

  @Override public final Object invoke(Object composerArg, Object changedArg) {
    switch (index) {
    case 0 -> {
        boolean flag = this.flag;
        var items = (List) first;
        var state = (SectionState) second;
        var actions = (SectionActions) third;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int flags = (int) changedArg;
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute(1 & flags, (flags & 3) != 2)) {
          if (!flag) {
            composer.startGroup(-1908556202);
            var content = new ListContent(0);
            content.items = items;
            content.state = state;
            content.actions = actions;
            // Fences the writes to content's fields so they are ordered before content is handed
            // to composableLambda.
            VarHandle.storeStoreFence();
            var listBody = ObjectUtils.composableLambda(755167848, content, composer);
            Panel.render(null, 0L, false, false, null, listBody, composer,
              196608);
            composer.endGroup(false);
          } else {
            composer.startGroup(964930300);
            composer.endGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
    // Any index other than 0 lands here, and the changed flags passed on are always
    // updateChangedFlags(1).
    default -> {
        var screen = (AppListView) first;
        var text = (String) second;
        boolean flag = this.flag;
        var action = (Action) third;
        ComposeComposer composer = (ComposeComposer) composerArg;
        screen.TextAction(text, flag, action, composer,
          ComposerUtils.updateChangedFlags(1));
        return UnitValue.INSTANCE;
      }
    }
  }

  public AppListLambda(int index) {
    this.index = index;
  }
}
