/*
 * Holds two composable bodies, and index chooses one. Index 0 shows two banners, restore all and
 * export recovery list. Each banner action is a MethodReference to a MainActivity method, kept in
 * the composer's remembered slots. Any other index shows explanatory text for a tag, and flag
 * chooses between the adding wording and the edit-only wording.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

public final class RecoveryActionsComposable implements Lambda3 {
  public Object target;
  public final int index;
  public boolean flag;

  @Override public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    switch (index) {
    case 0 -> {
        AppListView screen = (AppListView) target;
        boolean isEnabled = flag;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int flags = (int) changedArg;
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps the
        // earlier output.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          MainActivity restoreActivity = screen.activity;
          boolean restoreChanged = composer.changedInstance(restoreActivity);
          Object restoreAll = composer.rememberedValue();
          // The reference is rebuilt only when the activity instance changed or the slot holds the
          // SharedPool.POOL marker. Otherwise the same action object is reused across
          // recompositions.
          if (restoreChanged || restoreAll == SharedPool.POOL) {
            var reference = new MethodReference(0, restoreActivity, MainActivity.class, "uiRestoreAll", "uiRestoreAll()V", 0, 0, 4);
            composer.updateRememberedValue(reference);
            restoreAll = reference;
          }
          // The restore banner is enabled according to flag.
          screen.Banner("恢复全部已冻结应用", "仅处理轻冻有效恢复记录，标签规则仍会生效", 2131165300, isEnabled,
            (Action) restoreAll, composer, 54, 0);
          // Each rememberedValue read takes the next slot, so the restore and export blocks must
          // keep this order.
          MainActivity exportActivity = screen.activity;
          boolean exportChanged = composer.changedInstance(exportActivity);
          Object exportRecovery = composer.rememberedValue();
          if (exportChanged || exportRecovery == SharedPool.POOL) {
            var reference = new MethodReference(0, exportActivity, MainActivity.class, "uiExportRecovery", "uiExportRecovery()V", 0, 0,
              5);
            composer.updateRememberedValue(reference);
            exportRecovery = reference;
          }
          // This banner gets false in the position where the restore banner gets isEnabled,
          // whatever flag holds.
          screen.Banner("导出恢复清单", "核对包名、安装身份、原始状态和外部恢复命令", 2131165297, false,
            (Action) exportRecovery, composer, 54, 8);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
    default -> {
        boolean adding = flag;
        AppTag tag = (AppTag) target;
        ComposeComposer composer = (ComposeComposer) composerArg;
        int flags = (int) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          // When adding, the tag's name is placed between the two fixed text pieces. Otherwise a
          // fixed edit-only message is shown.
          Components.INSTANCE.text(adding ? StringFormat.format("所选应用会加入「", tag.name,
            "」，已有归属会移入。仅添加不执行手动冻结；添加并冻结只处理所选新增项。")
            : "仅修改分类。取消成员仍保留管理，使用未分组默认规则；未安装成员也可保留。",
            false, composer,
            384, 2);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
    }
  }

  public RecoveryActionsComposable(int index) {
    this.index = index;
  }
}
