/*
 * Builds and draws the application list screen. refreshUiState copies the activity's current state
 * into a Catalog of tabs and rows and hands it, with a title and destination, to the activity's
 * dialog-state host. ScreenContent draws that Catalog as a header with a count and three icon
 * buttons, an optional search bar, tabs and a clear button on the home destination, a filter line,
 * the scrolling list and, while anything is selected, SelectionBar. The other composables each
 * open a restart group, build a dirty mask from change checks, skip their body when nothing
 * changed, and register a restart object holding their arguments. showNotice, showSnackbar and
 * showTagAction send request content through the same host.
 */
package unnamed;

import io.github.quadarex.lightfreeze.ui.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Application list screen with its rows, header actions and sheets.
 */
public final class AppListView {
  /**
   * Source of every value in the Catalog and of the dialog host. refreshUiState, ScreenContent,
   * Chip and the three show methods dereference it with no null check, so it must be set before
   * any of them runs.
   */
  public MainActivity activity;
  public HighRiskUi highRisk;
  public TagManager tagManager;

  // Rebuilds the list state from the activity and shows it as the current screen.
  public final void refreshUiState() {
    // home decides the title when nothing is selected. In ScreenContent it also decides whether
    // the tab chips and the clear-filter button are drawn.
    boolean home = activity.uiDestination() == MainActivity.HOME;
    String query = activity.uiQuery();
    boolean searchVisible = activity.uiSearchVisible();
    Map<String, String> rawTabs = activity.uiTabs();
    // Tabs keep the iteration order of the map the activity returns. The selected tab travels
    // separately as an id in catalog.tabId.
    ArrayList<TabEntry> tabs = new ArrayList<>(rawTabs.size());
    for (Map.Entry<String, String> entry : rawTabs.entrySet()) {
      tabs.add(new TabEntry(entry.getKey(), entry.getValue()));
    }
    String selectedTab = activity.uiSelectedTab();
    Iterable<AppEntry> entries = activity.uiVisibleEntries();
    // The capacity is only a presize. The loop still adds exactly one row per entry the iterable
    // yields.
    ArrayList<AppRow> rows = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
    for (AppEntry app : entries) {
      // The state label and availability are computed once per refresh and stored in the row. A
      // later change in the activity shows up only after refreshUiState runs again.
      String detail = activity.uiStateLabel(app);
      boolean available = activity.uiAvailable(app);
      AppRow row = new AppRow();
      row.app = app;
      row.detail = detail;
      row.available = available;
      rows.add(row);
    }
    // The same Set object goes into catalog.selected. Its size drives both the title here and the
    // count in SelectionBar, and its emptiness decides whether SelectionBar is drawn at all.
    Set<String> selected = activity.uiSelected();
    String filter = activity.uiFilterLabel();
    String empty = activity.uiEmptyMessage();
    boolean writable = activity.uiWritesAllowed();
    Catalog catalog = new Catalog();
    catalog.home = home;
    catalog.query = query;
    catalog.searchVisible = searchVisible;
    catalog.tabs = tabs;
    catalog.tabId = selectedTab;
    catalog.rows = rows;
    catalog.selected = selected;
    catalog.filter = filter;
    catalog.empty = empty;
    catalog.writable = writable;
    DialogStateHolder host = activity.miuix();
    // With an empty selection the title is one of two fixed names, chosen by home. Otherwise
    // joinCount builds a label around the selection size, so 3 selected apps put 3 between the
    // fixed prefix and suffix.
    String title = selected.isEmpty() ? (home ? "轻冻" : "应用")
            : SharedCode.joinCount("已选择 ", " 项", selected.size());
    int destination = activity.uiDestination();
    // The content object holds this view and the freshly built catalog. Each refresh therefore
    // shows a new, immutable snapshot rather than mutating the previous one.
    SelectionBarContent screen = new SelectionBarContent(0);
    screen.appListView = this;
    screen.catalog = catalog;
    host.showDialog(title, false, destination, new ComposableLambda(-1190715838, true, screen));
  }

  /**
   * Draws one Catalog snapshot. Nodes open in a fixed order: the outer column, the header row, the
   * optional search box, the optional tabs, the filter row, the list and the optional selection
   * bar. Each startReusableNode must be matched by an endGroup(true), and each replace group by an
   * endGroup(false).
   */
  public final void ScreenContent(
          Catalog state, UiModifier modifier, ComposeComposer composer, int changed
  ) {
    MainActivity activity = this.activity;
    String query = state.query;
    composer.startRestartGroup(217371065);
    // Slot bits: 4 or 2 record whether state changed, and 256 or 128 record whether this changed.
    // The modifier's bits (16/32) come only from the caller's changed value.
    int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(this) ? 256 : 128);

    // 0x93 keeps bit 1 plus the unchanged/changed bits of the three slots. 146 is 2+16+128, the
    // value when all three report unchanged; only then is the second argument false, and the body
    // may be skipped through skipToGroupEnd.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      // motion is the inverse of the locked flag. It is passed to every icon button, the tab
      // callback and the list content, so all of them follow one shared setting.
      boolean motion = !(Boolean) composer.consume(LocalFlags.locked);
      int shifted = dirty >> 3;
      ColumnPolicy measurePolicy = Boxes.rememberPolicy(UiKit.top, Ui.ROOT_MEASURE, composer, 0);
      int keyHash = Long.hashCode(composer.compositeKeyHash);
      LocalMap localScope = composer.currentCompositionLocalScope();
      UiModifier materialized = ModifierFactory.materialize(composer, modifier);
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeFactory constructor = ComposeNodes.Constructor;

      // The node is created on first insertion and reused on later passes. The same create-or-use
      // step repeats for every nested layout below.
      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      // Setters run in a fixed order: measure policy, locals, key hash, init, then modifier. The
      // setter objects are kept in locals so the nested rows can reuse them.
      NodeSetter setMeasure = Ui.MEASURE;
      Updater.set(setMeasure, composer, measurePolicy);
      NodeSetter setLocals = Ui.DENSITY;
      Updater.set(setLocals, composer, localScope);
      Integer hash = keyHash;
      NodeSetter setHash = Ui.HASH;
      Updater.set(setHash, composer, hash);
      Updater.init(composer);
      NodeSetter setModifier = Ui.MODIFIER;
      Updater.set(setModifier, composer, materialized);

      FillModifier fillWidth = Sizes.fillWidth;
      UiModifier header = Layouts.padded(fillWidth, 20.0F, 0.0F, 8.0F, 0.0F, 10);
      VerticalAlign centerVertical = Ui.ROW_CENTER;
      HorizontalArrangement start = UiKit.start;
      RowPolicy headerPolicy = RowColumns.rememberPolicy(start, centerVertical, composer, 48);
      int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
      LocalMap headerScope = composer.currentCompositionLocalScope();
      UiModifier headerModifier = ModifierFactory.materialize(composer, header);
      composer.startReusableNode();

      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      Updater.set(setMeasure, composer, headerPolicy);
      Updater.set(setLocals, composer, headerScope);
      SharedCode.updateKeyHash(headerKeyHash, composer, setHash, composer);
      Updater.set(setModifier, composer, headerModifier);
      ArrayList rows = state.rows;
      boolean home = state.home;
      // The count shows rows.size(), which is the number of visible entries after filtering, not a
      // total.
      String count = rows.size() + " 个应用";
      FillWeight weight = new FillWeight(1.0F, true);
      StaticLocal paletteLocal = PaletteLocals.current;
      ModeValidator.text(
              count,
              weight,
              ((Palette) composer.consume(paletteLocal)).secondaryText(),
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              composer,
              0,
              0,
              262136
      );

      // The callback is a bound reference to uiToggleSearch. It is rebuilt only when the activity
      // instance changes or the slot is still empty, so recompositions hand the button a stable
      // callback. The filter and menu buttons below follow the same pattern.
      boolean toggleInvalid = composer.changedInstance(activity);
      Object toggleSearch = composer.rememberedValue();
      EmptySlot empty = Remembered.EMPTY;

      if (toggleInvalid || toggleSearch == empty) {
        MethodReference ref = new MethodReference(0, activity, MainActivity.class, "uiToggleSearch", "uiToggleSearch()V", 0, 0, 5);
        composer.updateRememberedValue(ref);
        toggleSearch = ref;
      }

      Compose.iconButton(
              (Action) (ActionLambda) toggleSearch,
              null,
              motion,
              0L,
              0.0F,
              0.0F,
              0.0F,
              Icons.ToggleSearch,
              composer,
              100663296,
              250
      );

      boolean filtersInvalid = composer.changedInstance(activity);
      Object showFilters = composer.rememberedValue();

      if (filtersInvalid || showFilters == empty) {
        MethodReference ref = new MethodReference(0, activity, MainActivity.class, "uiFilters", "uiFilters()V", 0, 0, 6);
        composer.updateRememberedValue(ref);
        showFilters = ref;
      }

      Compose.iconButton(
              (Action) (ActionLambda) showFilters,
              null,
              motion,
              0L,
              0.0F,
              0.0F,
              0.0F,
              Icons.Filters,
              composer,
              100663296,
              250
      );

      boolean menuInvalid = composer.changedInstance(activity);
      Object catalogMenu = composer.rememberedValue();

      if (menuInvalid || catalogMenu == empty) {
        MethodReference ref = new MethodReference(0, activity, MainActivity.class, "uiCatalogMenu", "uiCatalogMenu()V", 0, 0, 7);
        composer.updateRememberedValue(ref);
        catalogMenu = ref;
      }

      Compose.iconButton(
              (Action) (ActionLambda) catalogMenu,
              null,
              motion,
              0L,
              0.0F,
              0.0F,
              0.0F,
              Icons.CatalogMenu,
              composer,
              100663296,
              250
      );

      // Closes the header row node opened before the count text.
      composer.endGroup(true);

      // The search bar stays visible while the query is non-empty, even if searchVisible is false.
      // For example, searchVisible false with query "a" still draws it. The two replace-group keys
      // keep each branch's slots separate.
      if (!state.searchVisible && query.length() <= 0) {
        composer.startReplaceGroup(-739105281);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-739291715);
        UiModifier searchPadding = Layouts.paddedSymmetric(fillWidth, 16.0F, 6.0F);
        BoxPolicy bitmapPainter = Painters.painterOf(Ui.SEARCH_ICON, false);
        int searchKeyHash = Long.hashCode(composer.compositeKeyHash);
        LocalMap searchScope = composer.currentCompositionLocalScope();
        UiModifier searchModifier = ModifierFactory.materialize(composer, searchPadding);
        composer.startReusableNode();

        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }

        Updater.set(setMeasure, composer, bitmapPainter);
        Updater.set(setLocals, composer, searchScope);
        SharedCode.updateKeyHash(searchKeyHash, composer, setHash, composer);
        Updater.set(setModifier, composer, searchModifier);
        Ui searchBar = Ui.SEARCH_BAR;
        boolean searchInvalid = composer.changedInstance(activity);
        Object onSearch = composer.rememberedValue();

        if (searchInvalid || onSearch == empty) {
          // Arity 1 matches uiSearch taking the new query String.
          MethodReference ref = new MethodReference(1, activity, MainActivity.class, "uiSearch", "uiSearch(Ljava/lang/String;)V", 0, 0, 16);
          composer.updateRememberedValue(ref);
          onSearch = ref;
        }

        searchBar.search(
                query,
                (ValueAction) (ActionLambda) onSearch,
                null,
                false,
                composer,
                24576,
                12
        );
        // The first endGroup closes the search box node, and the second closes the replace group.
        composer.endGroup(true);
        composer.endGroup(false);
      }

      if (home) {
        composer.startReplaceGroup(-739036492);
        Edges contentPadding = new Edges(16.0F, 8.0F, 16.0F, 8.0F);
        SpacedArrangement spacing = UiKit.spacedBy(8.0F);
        // 0xe keeps the state slot's bits, and the value 4 means state was reported changed.
        // Together with motion and this, it decides whether the tab callback is rebuilt.
        boolean stateChanged = (dirty & 0xe) == 4;
        boolean tabsInvalid = composer.changed(motion) | stateChanged | composer.changedInstance(this);
        Object tabContent = composer.rememberedValue();

        if (tabsInvalid || tabContent == empty) {
          // The callback captures the current state, motion and this. If any of them changes
          // without a rebuild, the chips would keep drawing an old snapshot.
          AppItemCallback callback = new AppItemCallback(1);
          tabContent = callback;
          callback.second = state;
          callback.first = motion;
          callback.third = this;
          composer.updateRememberedValue(tabContent);
        }

        Compose.chip(
                null,
                null,
                contentPadding,
                spacing,
                null,
                null,
                false,
                null,
                (ValueAction) tabContent,
                composer,
                24960,
                491
        );
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(-737795841);
        composer.endGroup(false);
      }

      UiModifier filterPadding = Layouts.paddedSymmetric(fillWidth, 20.0F, 4.0F);
      RowPolicy rowMeasurePolicy = RowColumns.rememberPolicy(start, centerVertical, composer, 48);
      int filterKeyHash = Long.hashCode(composer.compositeKeyHash);
      LocalMap filterScope = composer.currentCompositionLocalScope();
      UiModifier filterModifier = ModifierFactory.materialize(composer, filterPadding);
      composer.startReusableNode();

      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      Updater.set(setMeasure, composer, rowMeasurePolicy);
      Updater.set(setLocals, composer, filterScope);
      SharedCode.updateKeyHash(filterKeyHash, composer, setHash, composer);
      Updater.set(setModifier, composer, filterModifier);
      String filter = state.filter;
      long color = ((Palette) composer.consume(paletteLocal)).secondaryText();
      // The filter label uses the body text style and the palette's secondary color, and a weight
      // of 1 so it takes the width left over by the clear button.
      TextAppearance typography = (TextAppearance) ((TextStyles) composer.consume(TypographyLocals.current)).body.getValue();
      ModeValidator.text(
              filter,
              new FillWeight(1.0F, true),
              color,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              typography,
              composer,
              0,
              0,
              131064
      );

      // The clear button exists only on home. Its StateAction captures this and state and is
      // rebuilt on the same state-changed test as the tabs.
      if (home) {
        composer.startReplaceGroup(-228469776);
        boolean clearInvalid = composer.changedInstance(this) | (dirty & 0xe) == 4;
        Object onClear = composer.rememberedValue();

        if (clearInvalid || onClear == empty) {
          StateAction action = new StateAction(21);
          onClear = action;
          action.first = this;
          action.second = state;
          composer.updateRememberedValue(onClear);
        }

        Compose.iconButton(
                (Action) onClear,
                null,
                motion,
                0L,
                0.0F,
                0.0F,
                0.0F,
                Icons.Dismiss,
                composer,
                100663296,
                250
        );
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(1507532986);
        composer.endGroup(false);
      }

      composer.endGroup(true);
      // Weight 1 lets the list take all the height left after the header, search, tabs and filter
      // rows.
      UiModifier listModifier = new FillWeight(1.0F, true).then(fillWidth);
      ListContent listContent = new ListContent(0);
      listContent.catalog = state;
      listContent.view = this;
      listContent.motion = motion;
      Icons.scrollList(listModifier, null, UiKit.composableLambda(180654701, listContent, composer), composer, 3072);

      // Passes the state bits unchanged and this's bits moved down by three. For example, 256 >> 3
      // is 32, which SelectionBar reads as a changed this, so it does not re-check.
      if (!((Collection) state.selected).isEmpty()) {
        composer.startReplaceGroup(946116854);
        SelectionBar(state, composer, dirty & 0xe | shifted & 0x70);
      } else {
        composer.startReplaceGroup(-735130337);
      }

      composer.endGroup(false);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }

    // endRestartGroup returns null when no restart is needed. Otherwise the block stores this,
    // state and modifier so ScreenContent can be invoked again for that scope.
    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      RestartLambda restart = new RestartLambda(5);
      restart.second = this;
      restart.third = state;
      restart.first = modifier;
      endRestartGroup.block = restart;
    }
  }

  /**
   * Draws one app row as a clickable card. Its padding, background and inner content depend on
   * selectionMode, security and selected.
   */
  public final void AppItem(
          AppRow row, boolean selectionMode, boolean security, boolean selected, ComposeComposer composer, int changed
  ) {
    composer.startRestartGroup(1433983435);
    int dirty = changed
            | (composer.changedInstance(row) ? 4 : 2)
            | (composer.changed(selectionMode) ? 32 : 16)
            | (composer.changed(security) ? 256 : 128)
            | (composer.changed(selected) ? 2048 : 1024)
            | (composer.changedInstance(this) ? 16384 : 8192);

    // 9362 is 2+16+128+1024+8192, meaning all five slots are unchanged. Any single changed bit
    // lets the body run.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      AppEntry app = row.app;
      boolean motion = !(Boolean) composer.consume(LocalFlags.locked);
      FillModifier modifier = Sizes.fillWidth;
      // (dirty & 0x380) == 256 means security was reported changed. The toggle callback is rebuilt
      // then, or when the app or row instance changes.
      boolean toggleInvalid = (dirty & 0x380) == 256 | composer.changedInstance(app) | composer.changedInstance(row);
      Object onToggle = composer.rememberedValue();
      EmptySlot empty = Remembered.EMPTY;

      if (toggleInvalid || onToggle == empty) {
        AppItemCallback callback = new AppItemCallback(2);
        onToggle = callback;
        callback.first = security;
        callback.second = app;
        callback.third = row;
        composer.updateRememberedValue(onToggle);
      }

      UiModifier clickable = ModifierRoot.clickable(modifier, false, (ValueAction) onToggle);
      // Selection mode tightens the padding to 8 on every side; normal mode uses 12 horizontally
      // and 10 vertically.
      Edges contentPadding = selectionMode
              ? new Edges(8.0F, 8.0F, 8.0F, 8.0F)
              : new Edges(12.0F, 10.0F, 12.0F, 10.0F);
      Edges defaultPadding = ColorTokens.DefaultPadding;
      long background;

      // With security set, the card uses the palette's highlighted color, otherwise its surface
      // color. Each branch gets its own replace group.
      if (security) {
        composer.startReplaceGroup(-626401765);
        background = ((ThemeColor) ((Palette) composer.consume(PaletteLocals.current)).highlighted.getValue()).value;
      } else {
        composer.startReplaceGroup(-626400325);
        background = ((ThemeColor) ((Palette) composer.consume(PaletteLocals.current)).surface.getValue()).value;
      }

      composer.endGroup(false);
      SurfaceColors colors = ColorTokens.colors(background, 0L, composer, 2);
      boolean clickInvalid = composer.changed(motion) | composer.changedInstance(this) | composer.changedInstance(app);
      Object clickValue = composer.rememberedValue();

      // Click and long-click use SearchCallback variants 0 and 1 with the same captures. Both are
      // rebuilt when motion, this or app change, but not when only row changes.
      if (clickInvalid || clickValue == empty) {
        SearchCallback callback = new SearchCallback(0);
        clickValue = callback;
        callback.first = motion;
        callback.second = this;
        callback.third = app;
        composer.updateRememberedValue(clickValue);
      }

      Action onClick = (Action) clickValue;
      boolean longClickInvalid = composer.changed(motion) | composer.changedInstance(this) | composer.changedInstance(app);
      Object longClickValue = composer.rememberedValue();

      if (longClickInvalid || longClickValue == empty) {
        SearchCallback callback = new SearchCallback(1);
        longClickValue = callback;
        callback.first = motion;
        callback.second = this;
        callback.third = app;
        composer.updateRememberedValue(longClickValue);
      }

      Action onLongClick = (Action) longClickValue;
      // The fields do not mirror the parameter names. showSwitch takes selectionMode, enabled
      // takes security, statusInfo takes row, and checked takes motion.
      FreezeStatusContent content = new FreezeStatusContent();
      content.showSwitch = selectionMode;
      content.item = app;
      content.enabled = security;
      content.statusInfo = row;
      content.selected = selected;
      content.host = this;
      content.checked = motion;
      Layouts.actionButton(
              clickable,
              0.0F,
              contentPadding,
              colors,
              null,
              onClick,
              onLongClick,
              UiKit.composableLambda(655288513, content, composer),
              composer,
              805306368
      );
    } else {
      composer.skipToGroupEnd();
    }

    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      // The restart object holds the five arguments so the row can be redrawn with the same
      // values.
      AppItemRestart restart = new AppItemRestart();
      restart.view = this;
      restart.row = row;
      restart.selectionMode = selectionMode;
      restart.security = security;
      restart.selected = selected;
      endRestartGroup.block = restart;
    }
  }

  /** Button of the app detail panel; primary marks the main action. */
  public final void ActionButton(String text, boolean primary, Action onClick, ComposeComposer composer, int changed, int defaults) {
    // Always enabled; only the label, the primary style and the click action vary.
    UiKit.INSTANCE.button(text, onClick, true, primary, null, composer, changed, defaults);
  }

  /** Text field capped at maxLength characters; onAction runs on the keyboard action imeAction. */
  public final void textField(String text, String hint, int maxLength, boolean enabled, Action onAction, Composer composerArg, int changed, int imeAction) {
    // Casting the Composer throws ClassCastException for any other implementation.
    ComposeComposer composer = (ComposeComposer) composerArg;
    composer.startRestartGroup(-1322140655);
    // The second argument is fixed to true, so only bit 1 of changed feeds the skip decision.
    if (composer.shouldExecute(changed & 1, true)) {
      // Text longer than maxLength is cut. For example, "abcdefg" with maxLength 5 becomes
      // "abcde". maxLength must not be negative, since substring would then throw.
      UiKit.INSTANCE.textField(text.length() > maxLength ? text.substring(0, maxLength) : text, onAction, hint, enabled, composer, 0, 0);
    } else {
      composer.skipToGroupEnd();
    }
    RecomposeScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      TextFieldUpdater restart = new TextFieldUpdater();
      restart.owner = this;
      restart.text = text;
      restart.hint = hint;
      restart.maxLength = maxLength;
      restart.enabled = enabled;
      restart.onChange = onAction;
      restart.flags = changed;
      restart.imeAction = imeAction;
      endRestartGroup.block = restart;
    }
  }

  public final void TextAction(String text, boolean enabled, Action onClick, ComposeComposer composer, int changed) {
    composer.startRestartGroup(895425564);
    // Slot bits come from text (4/2), enabled (32/16) and onClick (256/128).
    int dirty = changed
            | (composer.changed(text) ? 4 : 2)
            | (composer.changed(enabled) ? 32 : 16)
            | (composer.changedInstance(onClick) ? 256 : 128);

    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      boolean motion = !(Boolean) composer.consume(LocalFlags.locked);
      TextContent content = new TextContent(1);
      content.first = enabled;
      content.second = onClick;
      Layouts.labeledAction(
              null,
              text,
              null,
              null,
              null,
              null,
              UiKit.composableLambda(789636146, content, composer),
              null,
              onClick,
              motion,
              composer,
              dirty << 3 & 0x70 | 0x180000 | dirty << 21 & 0x70000000,
              23997
      );
    } else {
      composer.skipToGroupEnd();
    }

    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      AppListLambda restart = new AppListLambda(1);
      restart.first = this;
      restart.second = text;
      restart.flag = enabled;
      restart.third = onClick;
      endRestartGroup.block = restart;
    }
  }

  public final void Chip(
          String text, boolean active, Action onClick, ComposeComposer composer, int changed, int defaults
  ) {
    composer.startRestartGroup(380780433);
    int dirty;

    // Text is compared only when the caller left its bits at zero. Bits the caller already set are
    // used as given.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(text) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    // Bit 2 of defaults means active was not supplied. The slot is then marked 0x30, and active is
    // forced to false inside the body.
    int defaultMask = defaults & 2;

    if (defaultMask != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= composer.changed(active) ? 32 : 16;
    }

    int dirty1 = dirty | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(this) ? 2048 : 1024);

    if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
      if (defaultMask != 0) {
        active = false;
      }

      Ui chipUi = Ui.SEARCH_BAR;
      boolean invalid = composer.changedInstance(this) | (dirty1 & 0x380) == 256;
      Object onChipClick = composer.rememberedValue();

      // The click is wrapped in DelayedDismissAction variant 0, which holds this view and the
      // caller's onClick. It is rebuilt when this changes or onClick is reported changed (0x380
      // equal to 256).
      if (invalid || onChipClick == Remembered.EMPTY) {
        DelayedDismissAction action = new DelayedDismissAction(0);
        onChipClick = action;
        action.owner = this;
        action.next = onClick;
        composer.updateRememberedValue(onChipClick);
      }

      chipUi.chip(
              text,
              (Action) onChipClick,
              activity.uiWritesAllowed(),
              active,
              Sizes.fillWidth,
              composer,
              dirty1 & 0xe | 0x36000 | dirty1 << 6 & 0x1c00,
              0
      );
    } else {
      composer.skipToGroupEnd();
    }

    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      ChipRestart restart = new ChipRestart();
      restart.view = this;
      restart.text = text;
      restart.active = active;
      restart.onClick = onClick;
      restart.changed = changed;
      restart.defaults = defaults;
      endRestartGroup.block = restart;
    }
  }

  public final void Dialog(String payload, Action onConfirm, ComposeComposer composer, int changed) {
    composer.startRestartGroup(92483323);
    // Only onConfirm (32/16) and this (256/128) get slot bits here; payload has none in this mask.
    int dirty = changed | (composer.changedInstance(onConfirm) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);

    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      boolean motion = !(Boolean) composer.consume(LocalFlags.locked);
      boolean invalid = composer.changedInstance(this) | (dirty & 0x70) == 32;
      Object onClick = composer.rememberedValue();

      if (invalid || onClick == Remembered.EMPTY) {
        // Confirm runs through DelayedDismissAction variant 1, which holds this view and
        // onConfirm. It is rebuilt when this changes or onConfirm is reported changed.
        DelayedDismissAction action = new DelayedDismissAction(1);
        onClick = action;
        action.owner = this;
        action.next = onConfirm;
        composer.updateRememberedValue(onClick);
      }

      Layouts.labeledAction(
              null,
              payload,
              null,
              null,
              null,
              null,
              null,
              null,
              (Action) onClick,
              motion,
              composer,
              48,
              24061
      );
    } else {
      composer.skipToGroupEnd();
    }

    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      RestartLambda restart = new RestartLambda(6);
      restart.first = this;
      restart.second = payload;
      restart.third = onConfirm;
      endRestartGroup.block = restart;
    }
  }

  public final void Banner(
          String label,
          String detail,
          int icon,
          boolean loading,
          Action onClick,
          ComposeComposer composer,
          int changed,
          int defaults
  ) {
    composer.startRestartGroup(-873087899);
    int dirty;

    if ((changed & 6) == 0) {
      dirty = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    // Detail is compared only if the caller left bits 0x30 clear; icon is always compared.
    int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changed(detail) ? 32 : 16) : dirty)
            | (composer.changed(icon) ? 256 : 128);
    // Bit 8 of defaults means loading was omitted. The slot is marked 0xc00, and loading becomes
    // true inside the body.
    int defaultMask = defaults & 8;
    int dirty2;

    if (defaultMask != 0) {
      dirty2 = dirty1 | 0xc00;
    } else {
      dirty2 = dirty1 | (composer.changed(loading) ? 2048 : 1024);
    }

    int dirty3 = dirty2 | (composer.changedInstance(onClick) ? 16384 : 8192);

    if (composer.shouldExecute(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
      if (defaultMask != 0) {
        loading = true;
      }

      boolean motion;

      // motion reads the locked flag only while loading; otherwise it is false. Both branches open
      // and close a replace group so the slot layout stays stable.
      if (loading) {
        composer.startReplaceGroup(-1518837511);
        motion = !(Boolean) composer.consume(LocalFlags.locked);
        composer.endGroup(false);
      } else {
        composer.startReplaceGroup(160678652);
        composer.endGroup(false);
        motion = false;
      }

      IconContent iconContent = new IconContent(0);
      iconContent.iconRes = icon;
      Layouts.labeledAction(
              null,
              label,
              null,
              detail,
              null,
              UiKit.composableLambda(990186214, iconContent, composer),
              Icons.Empty,
              null,
              onClick,
              motion,
              composer,
              dirty3 << 3 & 0x70 | 0x1b0000 | dirty3 << 6 & 0x1c00 | dirty3 << 15 & 0x70000000,
              23957
      );
    } else {
      composer.skipToGroupEnd();
    }

    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      BannerRestart restart = new BannerRestart();
      restart.view = this;
      restart.label = label;
      restart.detail = detail;
      restart.icon = icon;
      restart.loading = loading;
      restart.onClick = onClick;
      restart.changed = changed;
      restart.defaults = defaults;
      endRestartGroup.block = restart;
    }
  }

  /**
   * Wraps a body in a padded box holding a scrollable column with 8 spacing. The column's width is
   * capped at 840 and it has 24 bottom padding; item supplies the outer padding.
   */
  public final void Section(SectionHeader item, ComposableLambda body, ComposeComposer composer, int changed) {
    composer.startRestartGroup(-1368516152);
    int dirty;

    if ((changed & 6) == 0) {
      dirty = (composer.changed(item) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(body) ? 32 : 16;
    }

    if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
      FillModifier fillSize = Sizes.fillSize;
      UiModifier modifier = Layouts.paddedBy(fillSize, item);
      BoxPolicy bitmapPainter = Painters.painterOf(Ui.SECTION_ICON, false);
      int keyHash = Long.hashCode(composer.compositeKeyHash);
      LocalMap localScope = composer.currentCompositionLocalScope();
      UiModifier materialized = ModifierFactory.materialize(composer, modifier);
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeFactory constructor = ComposeNodes.Constructor;

      if (inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      NodeSetter setMeasure = Ui.MEASURE;
      Updater.set(setMeasure, composer, bitmapPainter);
      NodeSetter setLocals = Ui.DENSITY;
      Updater.set(setLocals, composer, localScope);
      Integer hash = keyHash;
      NodeSetter setHash = Ui.HASH;
      Updater.set(setHash, composer, hash);
      Updater.init(composer);
      NodeSetter setModifier = Ui.MODIFIER;
      Updater.set(setModifier, composer, materialized);
      UiModifier columnModifier = Layouts.padded(
              ModifierFactory.scrollable(
                      Sizes.maxWidth(EmptyModifier.INSTANCE, 840.0F).then(fillSize),
                      ModifierFactory.rememberScroll(composer)
              ),
              16.0F,
              0.0F,
              16.0F,
              24.0F,
              2
      );
      SpacedArrangement spacing = UiKit.spacedBy(8.0F);
      int bodyFlags = dirty << 6 & 0x1c00 | 0x30;
      ColumnPolicy columnPolicy = Boxes.rememberPolicy(spacing, Ui.ROOT_MEASURE, composer, 6);
      int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
      LocalMap columnScope = composer.currentCompositionLocalScope();
      UiModifier columnMaterialized = ModifierFactory.materialize(composer, columnModifier);
      composer.startReusableNode();

      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      Updater.set(setMeasure, composer, columnPolicy);
      Updater.set(setLocals, composer, columnScope);
      SharedCode.updateKeyHash(columnKeyHash, composer, setHash, composer);
      Updater.set(setModifier, composer, columnMaterialized);
      // Reduces to (dirty & 0x70) | 6. For example, the body's changed bit 32 becomes 2048 in
      // bodyFlags and comes back as 32, giving 38, while the constant 0x30 shifts out to zero.
      Integer bodyChanged = bodyFlags >> 6 & 0x70 | 6;
      body.invoke(ColumnContent.INSTANCE, composer, bodyChanged);
      // The first endGroup closes the column node, and the second closes the outer box node.
      composer.endGroup(true);
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }

    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      SectionRestart restart = new SectionRestart(12);
      restart.second = this;
      restart.third = item;
      restart.fourth = body;
      restart.first = changed;
      endRestartGroup.block = restart;
    }
  }

  public final void SelectionBar(Catalog state, ComposeComposer composer, int changed) {
    composer.startRestartGroup(1743125367);
    int dirty = changed | (composer.changed(state) ? 4 : 2);
    // The this bits are checked only when the caller left 0x30 clear. ScreenContent fills them
    // from its own mask, so that check is skipped there.
    int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(this) ? 32 : 16) : dirty;

    if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x13) != 18)) {
      UiModifier contentPadding = Layouts.paddedAll(Sizes.fillWidth, 12.0F);
      ColumnPolicy measurePolicy = Boxes.rememberPolicy(UiKit.spacedBy(8.0F), Ui.ROOT_MEASURE, composer, 6);
      int keyHash = Long.hashCode(composer.compositeKeyHash);
      LocalMap localScope = composer.currentCompositionLocalScope();
      UiModifier materialized = ModifierFactory.materialize(composer, contentPadding);
      composer.startReusableNode();

      if (composer.inserting) {
        composer.createNode(ComposeNodes.Constructor);
      } else {
        composer.useNode();
      }

      Updater.set(Ui.MEASURE, composer, measurePolicy);
      Updater.set(Ui.DENSITY, composer, localScope);
      Integer hash = keyHash;
      Updater.set(Ui.HASH, composer, hash);
      Updater.init(composer);
      Updater.set(Ui.MODIFIER, composer, materialized);
      ModeValidator.text(
              SharedCode.joinCount("已选择 ", " 个应用", state.selected.size()),
              null,
              0L,
              0L,
              null,
              0L,
              null,
              0L,
              0,
              false,
              0,
              0,
              (TextAppearance) ((TextStyles) composer.consume(TypographyLocals.current)).body.getValue(),
              composer,
              0,
              0,
              131070
      );

      SpacedArrangement spacing = UiKit.spacedBy(8.0F);
      // The action chips are rebuilt when this changes or state is reported changed (0xe equal to
      // 4). SelectionLambda variant 1 holds this view and the Catalog.
      boolean invalid = composer.changedInstance(this) | (dirty1 & 0xe) == 4;
      Object actions = composer.rememberedValue();

      if (invalid || actions == Remembered.EMPTY) {
        SelectionLambda lambda = new SelectionLambda(1);
        actions = lambda;
        lambda.first = this;
        lambda.second = state;
        composer.updateRememberedValue(actions);
      }

      Compose.chip(
              null,
              null,
              null,
              spacing,
              null,
              null,
              false,
              null,
              (ValueAction) actions,
              composer,
              24576,
              495
      );
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }

    RecomposeScope endRestartGroup = composer.endRestartGroup();

    if (endRestartGroup != null) {
      GroupRestart restart = new GroupRestart(6);
      restart.first = this;
      restart.third = state;
      restart.second = changed;
      endRestartGroup.block = restart;
    }
  }

  /**
   * The title goes straight to the host; the body text rides in TagMenu variant 1 together with
   * this view.
   */
  public final void showNotice(String title, String text) {
    DialogStateHolder controller = activity.miuix();
    TagMenu content = new TagMenu(1);
    content.holder = this;
    content.text = text;
    DialogStateHolder.showRequest(controller, title, new ComposableLambda(1870721732, true, content));
  }

  /**
   * message becomes the request title. tabId, this view, the retry Runnable and name are held by
   * SortHideDialogAction variant 3 for the request body.
   */
  public final void showSnackbar(String message, String name, String tabId, Runnable retry) {
    DialogStateHolder controller = activity.miuix();
    SortHideDialogAction content = new SortHideDialogAction(3);
    content.first = tabId;
    content.second = this;
    content.third = retry;
    content.fourth = name;
    DialogStateHolder.showRequest(controller, message, new ComposableLambda(1690822324, true, content));
  }

  public final void showTagAction(String label, String tabId) {
    DialogStateHolder controller = activity.miuix();
    // concat throws NullPointerException when tabId is null, so callers must pass an id.
    String title = tabId.concat(" · 标签操作");
    TagMenu content = new TagMenu(0);
    content.holder = this;
    content.text = label;
    DialogStateHolder.showRequest(controller, title, new ComposableLambda(-41173814, true, content));
  }

}
