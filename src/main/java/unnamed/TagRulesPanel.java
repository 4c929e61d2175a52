/*
 * Renders the rule editor for one tag, or for the ungrouped default when ungrouped is set. It
 * shows a description, then one toggle row per trigger option, then a status line, then a save
 * button. Toggle rows read their selected state from ruleState's bit mask. Each row gets a
 * ResetTagNameAction holding the manager, the mask, ruleState and ruleInput. The save button gets
 * a SaveRuleAction built from both states, the ungrouped flag, ruleText and ruleInput.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class TagRulesPanel implements Lambda3 {
  public TagManager tagState;
  public TriggerStateHolder ruleState;
  public TriggerStateHolder saveState;
  public MutableBooleanState ruleInput;
  public boolean ungrouped;
  public String ruleText;

  @Override public final Object invoke(Object a, Object b, Object c) {
    var ungrouped = this.ungrouped;
    var tagState = this.tagState;
    var ruleState = this.ruleState;
    var saveState = this.saveState;
    var ruleText = this.ruleText;
    var ruleInput = this.ruleInput;
    var composer = (ComposeComposer) b;
    var changed = (int) c;
    Components components = Components.INSTANCE;
    // Only the composer and changed arguments are used; when shouldExecute declines,
    // skipToGroupEnd keeps the previous output.
    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
      var title = ungrouped
        ? "用于未分组的受管应用。满足任一条件即尝试回冻，均不选为手动。"
        : "成员始终跟随本标签。满足任一条件即尝试回冻，均不选为手动。";
      components.text(title, false, composer, 384, 2);
      // The loop sits inside its own group, so its rows stay grouped apart from the text and
      // button around them.
      composer.startGroup(1073805582);
      // The option values 1 and 4 are separate bits, so both rows can be selected at once; hasFlag
      // tests each bit against ruleState's value.
      var labels = new Option[] { new Option(1, "锁屏后回冻"), new Option(Integer.valueOf(4), "划卡回冻（移除最近任务卡片）") };
      Iterator iterator = CollectionUtils.asList(labels).iterator();
      while (iterator.hasNext()) {
        var option = (Option) iterator.next();
        int mask = ((Number) option.value).intValue();
        var optionLabel = (String) option.label;
        boolean selected = ModeValidator.hasFlag(ruleState.getValue(), mask);
        // Using | instead of || makes every changed and changedInstance call run on each pass.
        boolean optionChanged = composer.changedInstance(tagState) | composer.changed(ruleState) | composer.changed(mask) | composer.changed(ruleInput);
        Object rememberedValue = composer.rememberedValue();
        // A new action is stored only when an input changed or nothing is remembered yet, so
        // unchanged rows reuse their earlier action.
        if (optionChanged || rememberedValue == SharedPool.POOL) {
          var resetAction = new ResetTagNameAction();
          rememberedValue = resetAction;
          resetAction.manager = tagState;
          resetAction.mask = mask;
          resetAction.toggle = ruleState;
          resetAction.nameState = ruleInput;
          VarHandle.storeStoreFence();
          composer.updateRememberedValue(rememberedValue);
        }
        tagState.LockOptionRow(optionLabel, selected, (Action) rememberedValue, false, composer, 0);
      }
      composer.endGroup(false);
      // An empty ruleInput shows the status described from the current rule value; otherwise
      // ruleInput's own text is shown.
      components.text(((String) ruleInput.getValue()).length() == 0 ? tagState.describeTriggerStatus(ruleState.getValue()) : (String) ruleInput.getValue(),
        false, composer,
        384, 2);
      String label = ungrouped ? "保存未分组默认规则" : "保存标签规则";
      // All six inputs are checked with | so each comparison runs every time.
      boolean saveChanged = composer.changedInstance(tagState) | composer.changed(ruleState) | composer.changed(saveState) | composer.changed(ungrouped) | composer.changed(ruleText) | composer.changed(ruleInput);
      Object saveValue = composer.rememberedValue();
      if (saveChanged || saveValue == SharedPool.POOL) {
        var saveAction = new SaveRuleAction();
        saveValue = saveAction;
        saveAction.host = tagState;
        saveAction.before = saveState;
        saveAction.after = ruleState;
        saveAction.flag = ungrouped;
        saveAction.name = ruleText;
        saveAction.entry = ruleInput;
        VarHandle.storeStoreFence();
        composer.updateRememberedValue(saveValue);
      }
      // The button is enabled only when the current rule value differs from the saved one.
      components.button(label, (Action) saveValue, ruleState.getValue() != saveState.getValue(),
        true,
        Utils.withPadding(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer,
        224256, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  public TagRulesPanel() {
  }
}
