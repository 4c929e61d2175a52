/*
 * Runs the single main screen: the app catalog (home tabs and full app list), the tag pages,
 * settings and about, with every UI callback entering through the public ui* and tag* methods.
 * Work that touches the system runs through runTask, which sets busy, runs a WorkerTask on one
 * background thread and applies the Runnable it returns on the main thread through finishTask or
 * failTask. Catalog data flows from readStatus or a partial reload into entries and the two
 * restriction sets, then applyFilter derives visibleEntries, the home tabs and the empty message.
 * Writes stay blocked until readStatus or confirmKeepEnabled confirms the self-enabled claim, and
 * while RuleInit.preparing is set.
 */
package io.github.quadarex.lightfreeze.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import io.github.quadarex.lightfreeze.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppDetailContent;
import unnamed.AppEntry;
import unnamed.AppFreezeCoordinator;
import unnamed.AppListView;
import unnamed.AppRepository;
import unnamed.AutomationStore;
import unnamed.BackendDialogContent;
import unnamed.BackendType;
import unnamed.BackupRecord;
import unnamed.BitmapLruCache;
import unnamed.BridgeClient;
import unnamed.ContentAction;
import unnamed.FilterDialogContent;
import unnamed.HighRiskUi;
import unnamed.RuleInit;
import unnamed.AppLog;
import unnamed.ManagementStore;
import unnamed.DialogStateHolder;
import unnamed.ModeValidator;
import unnamed.ShizukuLayoutHelper;
import unnamed.OperationResult;
import unnamed.RestrictionSet;
import unnamed.RunnableProvider;
import unnamed.SettingsPageContent;
import unnamed.TagManager;
import unnamed.TabActionTask;
import unnamed.AppTag;
import unnamed.TagNames;
import unnamed.ActionRunner;
import unnamed.TwoArgTask;
import unnamed.TaskRunner;
import unnamed.TagMenu;
import unnamed.DialogLambda;
import unnamed.SortHideDialogAction;
import unnamed.ActionContent;
import unnamed.UrlSnapshot;
import unnamed.WorkerTask;
import unnamed.WriteTextToUriTask;
import unnamed.MutableStateAndIcon;
import unnamed.ListenerMatcher;
import unnamed.ShizukuService;
import unnamed.ShizukuBridge;
import unnamed.FreezeCommands;
import unnamed.RestoreTask;
import unnamed.PermissionListenerHolder;
import unnamed.ComposeView;
import unnamed.OnRequestPermissionResultListener;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeSingleton;

/**
 * Most fields are read and written on the main thread. The worker also writes mainClaimConfirmed
 * in readStatus and confirmKeepEnabled, and needsKeepConfirmation and mainClaimGeneration in
 * readStatus. Page state is the tuple destination, settingsPage and tagsPage: navigate, showApps,
 * showSettings, showAbout and tagEnterPage each set all three together, so catalogVisible can rely
 * on them matching.
 */
public final class MainActivity extends ComponentActivity {

    /**
     * Destination codes are saved in the instance state and compared by value. SETTINGS and ABOUT
     * are also passed to showDialog as the dialog id.
     */
    public static final int HOME = 1101;
    public static final int APPS = 1102;
    public static final int SETTINGS = 1103;
    public static final int ABOUT = 1104;

    /**
     * The order matters in two places: a legacy integer "filter" in a saved state is used as an
     * index into this array, and rebuildPrimaryTabs lists these ids before user tags when building
     * the name lookup.
     */
    private static final String[] BUILTIN_TABS = {
            "builtin:all", "builtin:managed", "builtin:frozen", "builtin:available"
    };

    /**
     * One thread runs every background job in submission order: status reads, tasks from runTask,
     * document tasks, icon loads and the draft cleanup in onDestroy. An icon load queued behind a
     * long task waits for it to finish.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Full catalog as last loaded. It is replaced wholesale by applyStatus and runCatalogAction,
     * and patched per package by applyEntryUpdates.
     */
    private final List<AppEntry> entries = new ArrayList<>();
    /**
     * Always an immutable list, either the copy made by applyFilter or the empty list set when tag
     * rules cannot be read. uiVisibleEntries hands out this list itself.
     */
    private List<AppEntry> visibleEntries = new ArrayList<>();
    /**
     * Package names picked in selection mode. A non-empty set switches app clicks to toggling, and
     * the set is trimmed to loaded packages in applyStatus.
     */
    private final Set<String> selected = new HashSet<>();
    private final Set<String> externallyRestricted = new HashSet<>();
    private final Set<String> unknownStates = new HashSet<>();
    /**
     * Direct managed packages plus every package in any tag, rebuilt only by applyFilter.
     * uiStateLabel and freezeFromFab read it, so it reflects the rules as of the last filter pass.
     */
    private Set<String> managedSnapshot = new HashSet<>();

    /**
     * Tab id to display name, in the order of the saved home layout. Built only on the home page
     * by rebuildPrimaryTabs.
     */
    private final Map<String, String> visibleTabs = new LinkedHashMap<>();
    /**
     * Drawable cache keyed by package name, filled only in onIconLoaded.
     */
    private final Map<String, Drawable> icons = new BitmapLruCache(64, 0.75f, true);
    /**
     * Packages whose icon load is queued or running. Adding to this set doubles as the check that
     * stops a second load for the same package.
     */
    private final Set<String> loadingIcons = new HashSet<>();
    /**
     * Views waiting for an icon, per package. Weak references let views that are discarded before
     * the load ends be collected instead of held by this map.
     */
    private final Map<String, List<WeakReference<ImageView>>> iconTargets = new LinkedHashMap<>();

    private AppFreezeCoordinator controller;
    private ManagementStore settings;
    private AppRepository repository;
    private DialogStateHolder bridge;
    private AppListView presentation;
    private TagManager tagUi;
    /**
     * A single instance is kept because updateBackHandler must unregister exactly the object it
     * registered earlier.
     */
    private final OnBackInvokedCallback backCallback = this::navigateBack;
    /**
     * Registered with ShizukuBridge in onCreate and removed in onDestroy by matching this same
     * instance.
     */
    private final OnRequestPermissionResultListener permissionListener = this::onPermissionResult;

    private int destination = HOME;
    /**
     * The home page and the app page each keep their own search text. query holds the text of the
     * page on screen, and rememberQuery copies it back before a page switch or save.
     */
    private String homeQuery = "";
    private String appsQuery = "";
    private String query = "";
    private boolean thirdParty = true;
    private boolean official = true;
    /**
     * frozenOnly and unfrozenOnly only filter when exactly one is set. Both true or both false
     * show frozen and unfrozen apps alike.
     */
    private boolean frozenOnly;
    private boolean unfrozenOnly;
    private boolean searchVisible;
    private boolean settingsPage;
    private boolean tagsPage;
    private String selectedTabId = "builtin:managed";

    private String backendStatus = "尚未检查操作权限";

    private String emptyMessage = "正在读取应用…";
    /**
     * Last reply of the bridge STATUS call. Callers outside readStatus get copies from
     * tagSystemStatus and uiSystemStatus.
     */
    private Bundle systemStatus = new Bundle();
    /**
     * True from the moment runTask queues a task until finishTask or failTask runs on the main
     * thread. Most ui* entry points return without effect while it is set.
     */
    private boolean busy;
    /**
     * Set only after releaseSelfFreeze accepts the current generation. Until then runTask refuses
     * every task that is not read-only.
     */
    private boolean mainClaimConfirmed;
    private boolean needsKeepConfirmation;
    private long mainClaimGeneration;
    private HighRiskUi highRiskUi;

    /**
     * Builds the stores and helpers first, then reads the claim state, restores the saved page,
     * and only then creates the Compose host, because renderDestination and restoreSelectedTag
     * draw into bridge.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = new ManagementStore(this);
        repository = new AppRepository(this);
        controller = new AppFreezeCoordinator(this, settings);
        TagManager tagState = new TagManager();
        tagState.activity = this;
        tagState.tagStore = settings;
        tagState.automationStore = new AutomationStore(this, settings);
        tagState.actionRunner = new ActionRunner(this, settings);
        tagUi = tagState;
        HighRiskUi riskUi = new HighRiskUi();
        riskUi.activity = this;
        riskUi.settings = settings;
        riskUi.repository = repository;
        riskUi.controller = controller;
        highRiskUi = riskUi;
        // Locks are taken as ManagementStore.class, then RuleInit.class, the same nesting
        // readStatus and submitSelfFreeze use. A stored selfFreeze flag or a confirmed RuleInit
        // means the running app must first confirm it stays enabled. acquireLock supplies the
        // generation that readStatus later hands to releaseSelfFreeze.
        synchronized (ManagementStore.class) {
            boolean selfFreezePending;
            if (!settings.prefs.getBoolean("selfFreeze", false)) {
                synchronized (RuleInit.class) {
                    selfFreezePending = RuleInit.confirmed;
                }
            } else {
                selfFreezePending = true;
            }
            needsKeepConfirmation = selfFreezePending;
            mainClaimGeneration = ManagementStore.acquireLock();
        }
        // The listener receives permission results from the request sent in
        // requestBackendPermission.
        synchronized (ShizukuBridge.LOCK) {
            ShizukuBridge.listeners.add(new PermissionListenerHolder(permissionListener));
        }
        // Restores page state. When a newer key is absent, older keys are tried in turn.
        if (savedInstanceState != null) {
            settingsPage = savedInstanceState.getBoolean("settingsPage");
            // An older state holding only settingsPage still reopens on the settings page.
            destination = savedInstanceState.getInt("destination",
                    settingsPage ? SETTINGS : HOME);
            // A state without homeQuery falls back to the single older "query" key, and then to an
            // empty string.
            homeQuery = savedInstanceState.getString("homeQuery",
                    savedInstanceState.getString("query", ""));
            appsQuery = savedInstanceState.getString("appsQuery", "");
            searchVisible = savedInstanceState.getBoolean("searchVisible", false);
            tagsPage = savedInstanceState.getBoolean("tagsPage");
            query = savedInstanceState.getString("query", "");
            selectedTabId = savedInstanceState.getString("selectedTabId");
            if (selectedTabId == null) selectedTabId = savedInstanceState.getString("tagFilterId");
            // Neither tab key found: the legacy integer index picks a built-in tab. For example,
            // filter 2 gives builtin:frozen. A missing key reads as 0, giving builtin:all, and 7
            // or -1 are out of range and also give builtin:all.
            if (selectedTabId == null) {
                int legacyFilter = savedInstanceState.getInt("filter");
                selectedTabId = legacyFilter >= 0 && legacyFilter < BUILTIN_TABS.length
                        ? BUILTIN_TABS[legacyFilter] : "builtin:all";
            }
            thirdParty = savedInstanceState.getBoolean("thirdParty", true);
            official = savedInstanceState.getBoolean("official", true);
            frozenOnly = savedInstanceState.getBoolean("frozenOnly", false);
            unfrozenOnly = savedInstanceState.getBoolean("unfrozenOnly", false);
            tagUi.selectedTagId = savedInstanceState.getString("tagDetailId");
            tagUi.activeExportId = savedInstanceState.getString("exportDraftId");
            // A restored draft id means a document picker result may still arrive, so
            // onActivityResult will accept the export.
            tagUi.hasPendingDocument = tagUi.activeExportId != null;
        }

        // Initial states: no request or dialog shown, not busy, an empty message that is not an
        // error, and hiding allowed.
        DialogStateHolder miuixBridge = new DialogStateHolder();
        miuixBridge.activity = this;
        miuixBridge.pendingRequest = MutableStateAndIcon.H(null);
        miuixBridge.dialogState = MutableStateAndIcon.H(null);
        miuixBridge.busy = MutableStateAndIcon.H(Boolean.FALSE);
        miuixBridge.messageText = MutableStateAndIcon.H("");
        miuixBridge.messageError = MutableStateAndIcon.H(Boolean.FALSE);
        miuixBridge.hideAllowed = MutableStateAndIcon.H(Boolean.TRUE);
        // The ComposeView's content reads the holder, and the holder keeps the view as scope,
        // which then becomes the activity's content view.
        ComposeView composeView = new ComposeView(this);
        composeView.m = MutableStateAndIcon.H(null);
        composeView.setViewCompositionStrategy(ComposeSingleton.j);
        ContentAction content = new ContentAction(1);
        content.holder = miuixBridge;
        composeView.setContent(new ComposableLambda(1113254737, true, content));
        miuixBridge.scope = composeView;
        bridge = miuixBridge;
        AppListView listView = new AppListView();
        listView.activity = this;
        listView.tagManager = tagUi;
        listView.highRisk = highRiskUi;
        presentation = listView;
        // The window draws behind the system bars, so insets are left to the content.
        getWindow().setDecorFitsSystemWindows(false);
        setContentView(bridge.scope);
        // query must match the restored destination before the first render uses it in
        // applyFilter.
        query = destination == APPS ? appsQuery : homeQuery;
        // Either path draws before any entries are loaded. The catalog shows the initial loading
        // message until the refresh in onResume delivers data.
        if (tagsPage) tagUi.restoreSelectedTag();
        else renderDestination();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status and entries are re-read on every resume. refresh is read-only, so it also runs
        // before the claim is confirmed, and it is skipped only while another task holds busy.
        if (!busy) refresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the live query into the per-page field first, so the saved homeQuery or appsQuery
        // includes text typed since the last page switch.
        rememberQuery();
        outState.putInt("destination", destination);
        outState.putString("homeQuery", homeQuery);
        outState.putString("appsQuery", appsQuery);
        outState.putBoolean("searchVisible", searchVisible);
        outState.putBoolean("settingsPage", settingsPage);
        outState.putBoolean("tagsPage", tagsPage);
        outState.putString("query", query);
        outState.putString("selectedTabId", selectedTabId);
        outState.putBoolean("thirdParty", thirdParty);
        outState.putBoolean("official", official);
        outState.putBoolean("frozenOnly", frozenOnly);
        outState.putBoolean("unfrozenOnly", unfrozenOnly);
        outState.putString("tagDetailId", tagUi.selectedTagId);
        // The draft id is saved only while a picker result is awaited. After that, onDestroy owns
        // deleting the draft.
        outState.putString("exportDraftId", tagUi.hasPendingDocument ? tagUi.activeExportId : null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive before onCreate has built tagUi, and they are ignored then.
        if (tagUi == null) return;
        // 7011: tag file import, 7012: tag file export
        if (requestCode == 7011 || requestCode == 7012) {
            Uri uri = data != null ? data.getData() : null;
            // Both a RESULT_OK code and a document Uri are required. Any other combination counts
            // as a cancel.
            if (resultCode == RESULT_OK && uri != null) {
                if (requestCode == 7011) {
                    TabActionTask importTask = new TabActionTask(0);
                    importTask.state = tagUi;
                    importTask.payload = uri;
                    tagUi.runTagTask("正在读取并验证标签文件…", importTask);
                } else if (tagUi.hasPendingDocument) {
                    tagUi.hasPendingDocument = false;
                    String exportFileName = tagUi.activeExportId;
                    if (exportFileName == null) {
                        tagUi.showMessageDialog("请重试导出", "导出草稿不可用，请返回标签重新导出。");
                        return;
                    }
                    WriteTextToUriTask exportTask = new WriteTextToUriTask();
                    exportTask.model = tagUi;
                    exportTask.fileName = exportFileName;
                    exportTask.uri = uri;
                    // Goes through tagDocumentTask rather than runTask, so the export is neither
                    // blocked by nor sets busy.
                    tagDocumentTask("正在导出标签…", exportTask);
                }
            } else if (requestCode == 7012) {
                tagUi.launchPendingDocumentTask();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes only listeners that match this activity's permissionListener instance.
        synchronized (ShizukuBridge.LOCK) {
            ListenerMatcher matcher = new ListenerMatcher(0);
            matcher.b = permissionListener;
            ShizukuBridge.listeners.removeIf(matcher);
        }
        // A draft that exists but is no longer awaiting a picker result is deleted on the worker.
        // activeExportId is cleared first so it is not handled twice.
        if (tagUi != null && !tagUi.hasPendingDocument && tagUi.activeExportId != null) {
            String name = tagUi.activeExportId;
            File dir = tagUi.getExportDraftsDir();
            tagUi.activeExportId = null;
            TwoArgTask cleanup = new TwoArgTask(16);
            cleanup.first = dir;
            cleanup.second = name;
            worker.execute(cleanup);
        }
        // shutdown still runs tasks already queued, including the cleanup just submitted. A
        // callback posted afterwards finds isDestroyed() true and does nothing.
        worker.shutdown();
        super.onDestroy();
    }

    private void refresh() {
        refresh(false);
    }

    private void refresh(boolean requestBackendPermission) {
        refresh(requestBackendPermission, null, false);
    }

    /**
     * Every refresh is read-only for runTask. The optional message and error flag are shown once
     * the reload is applied.
     */
    private void refresh(boolean requestBackendPermission, String failure, boolean error) {
        runTask("正在读取权限和系统状态…",
                () -> readStatus(requestBackendPermission, failure, error), true);
    }

    /**
     * Runs on the worker. It renews the claim generation if needed, asks the bridge for STATUS
     * with a 2.5 second timeout, tries to confirm the self-enabled claim, loads all entries and
     * their restrictions, and probes the backend when asked. It returns a main-thread Runnable
     * that applies everything at once.
     */
    private Runnable readStatus(boolean requestBackendPermission, String failure, boolean error) {
        synchronized (ManagementStore.class) {
            // While unconfirmed, and while RuleInit reports the held generation as current, the
            // pending self-freeze state is read again and a fresh generation is taken. The |=
            // keeps a need for confirmation once it has been seen.
            if (!mainClaimConfirmed && RuleInit.isCurrent(mainClaimGeneration)) {
                boolean selfFreezePending;
                if (!settings.prefs.getBoolean("selfFreeze", false)) {
                    synchronized (RuleInit.class) {
                        selfFreezePending = RuleInit.confirmed;
                    }
                } else {
                    selfFreezePending = true;
                }
                needsKeepConfirmation |= selfFreezePending;
                mainClaimGeneration = ManagementStore.acquireLock();
            }
        }
        Bundle status = BridgeClient.call(this, "STATUS", new Bundle(), 2500L);
        String claimFailure = "";
        if (!mainClaimConfirmed) {
            boolean claimed;
            // The explicit KEEP_SELF_ENABLED call is made only to bridges reporting protocol 5 or
            // later. For example, an ok status at protocol 4 counts as claimed without a call, and
            // a failed status still counts as claimed when no confirmation was needed.
            if (status.getBoolean("ok") && status.getInt("protocolVersion", 0) >= 5) {
                Bundle keep = new Bundle();
                // Android packs the user into the uid in blocks of 100000. Uid 1010123 gives user
                // 10, and uid 10123 gives user 0.
                keep.putInt("userId", android.os.Process.myUid() / 100000);
                Bundle keepResult = BridgeClient.call(this, "KEEP_SELF_ENABLED", keep, 5000L);
                claimed = keepResult.getBoolean("ok");
                if (!claimed) claimFailure = keepResult.getString("message",
                        "本体解冻状态未确认，请重试刷新");
            } else {
                claimed = status.getBoolean("ok") || !needsKeepConfirmation;
            }
            if (claimed) {
                // Even a successful claim is kept only if releaseSelfFreeze accepts this
                // generation. Otherwise the user is asked to refresh again.
                mainClaimConfirmed = settings.releaseSelfFreeze(mainClaimGeneration);
                if (!mainClaimConfirmed) {
                    claimFailure = "本体准备已更新，请重新刷新并确认保持解冻。";
                }
            } else if (claimFailure.isEmpty()) {
                claimFailure = "本体解冻状态未确认；请检查系统模块后重试刷新，当前仅查看状态。";
            }
        }
        List<AppEntry> loaded = repository.loadAll();
        RestrictionSet restrictions = readRestrictions(loaded);
        boolean rootBackend = "root".equals(settings.getBackend());
        OperationResult backendReadiness;
        // With the root backend the probe runs only on an explicit permission request. A null
        // readiness leaves backendStatus as it was.
        if (rootBackend && !requestBackendPermission) {
            backendReadiness = null;
        } else {
            AppFreezeCoordinator.assertNotOnMainThread();
            try {
                BackendType backend = controller.getPrivilegeBackend();
                backend.ensureReady();
                // Success text is the backend enum name followed by an authorized suffix. Any
                // exception from the probe becomes a failed result carrying its description.
                backendReadiness = AppFreezeCoordinator.successResult(backend.name().concat(" 已授权"));
            } catch (Exception probeError) {
                backendReadiness = AppFreezeCoordinator.failResult(
                        AppFreezeCoordinator.describeError(probeError));
            }
        }
        final OperationResult readiness = backendReadiness;
        final String claimMessage = claimFailure;
        return () -> applyStatus(loaded, restrictions, readiness, rootBackend, status,
                claimMessage, failure, error);
    }

    /**
     * Runs on the main thread with data read by readStatus. It replaces the catalog, then redraws
     * whichever page is current.
     */
    public void applyStatus(List<AppEntry> loadedEntries, RestrictionSet restrictions,
            OperationResult readiness, boolean rootBackend, Bundle statusBundle, String claimFailure,
            String message, boolean notificationIsError) {
        entries.clear();
        entries.addAll(loadedEntries);
        applyRestrictions(restrictions);
        // Drops selections for packages that no longer appear in the loaded list.
        selected.retainAll(packageNames(loadedEntries));
        if (readiness != null) {
            // For root, where probing only happens on request, the message is marked as the result
            // of the last check.
            backendStatus = (rootBackend ? "上次检查：" : "") + readiness.message;
        }
        systemStatus = statusBundle;
        // Order of checks: the tag page wins over settings, settings over about, and only the
        // catalog pages get refiltered.
        if (tagsPage) tagUi.restoreSelectedTag();
        else if (settingsPage) showSettings();
        else if (destination == ABOUT) showAbout();
        else {
            applyFilter();
            updateBatchBar();
        }
        // A claim failure replaces the caller's message, so the user first sees why writes are
        // still blocked.
        if (!claimFailure.isEmpty()) notifyMessage(claimFailure, true);
        else if (message != null) notifyMessage(message, notificationIsError);
    }

    /**
     * The outgoing page's query is saved before destination changes, because rememberQuery writes
     * into the field for the current destination. The search bar opens again when the target page
     * kept a query.
     */
    private void navigate(int nextDestination) {
        rememberQuery();
        hideKeyboard();
        selected.clear();
        destination = nextDestination;
        settingsPage = nextDestination == SETTINGS;
        tagsPage = false;
        query = destination == APPS ? appsQuery : homeQuery;
        searchVisible = !query.isEmpty();
        renderDestination();
    }

    private void renderDestination() {
        if (destination == SETTINGS) showSettings();
        else if (destination == ABOUT) showAbout();
        else showApps();
    }

    private void rememberQuery() {
        if (destination == APPS) appsQuery = query;
        else if (destination == HOME) homeQuery = query;
    }

    /**
     * Handles back in priority order: dismiss an open dialog, ignore while busy, step out of the
     * tag page (resume a paused view, then close a tag detail, then leave), clear a selection,
     * close search, and finally go home.
     */
    private void navigateBack() {
        if (bridge != null && bridge.tryDismiss()) return;
        if (busy) return;
        if (tagsPage) {
            if (tagUi.paused) {
                tagUi.paused = false;
                tagUi.restoreSelectedTag();
            } else if (tagUi.selectedTagId != null) {
                tagUi.selectedTagId = null;
                tagUi.restoreSelectedTag();
            } else {
                // navigate to the same destination leaves the tag page and renders the page
                // underneath it again.
                navigate(destination);
            }
        } else if (!selected.isEmpty()) {
            selected.clear();
            updateBatchBar();
        } else if (catalogVisible() && searchVisible) {
            query = "";
            rememberQuery();
            searchVisible = false;
            hideKeyboard();
            applyFilter();
        } else if (destination != HOME) {
            navigate(HOME);
        }
    }

    private void hideKeyboard() {
        // The insets controller can be null, so it is read once for the check and again for the
        // call.
        if (getWindow().getInsetsController() != null)
            getWindow().getInsetsController().hide(WindowInsets.Type.ime());
        if (getCurrentFocus() != null) getCurrentFocus().clearFocus();
    }

    /**
     * True only on the home or app page with neither overlay page active. applyFilter and the
     * batch bar work only then.
     */
    private boolean catalogVisible() {
        return !settingsPage && !tagsPage
                && (destination == HOME || destination == APPS);
    }

    private void updateBatchBar() {
        if (catalogVisible()) presentation.refreshUiState();
        updateBackHandler();
    }

    /**
     * Unregistering first avoids a double registration. The callback stays registered only while
     * back has something to undo. On an idle home page without search it is absent, so the
     * system's default back handling applies.
     */
    private void updateBackHandler() {
        getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
        boolean enabled = settingsPage || tagsPage || destination != HOME
                || !selected.isEmpty() || searchVisible;
        if (enabled) getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
    }

    /**
     * Replaces both sets completely, matching a full reload of entries.
     */
    private void applyRestrictions(RestrictionSet restrictions) {
        externallyRestricted.clear();
        externallyRestricted.addAll(restrictions.externallyRestricted);
        unknownStates.clear();
        unknownStates.addAll(restrictions.unknownStates);
    }

    /**
     * Merges a partial reload for the packages in scope. A scoped entry with a replacement is
     * swapped in place, one without a replacement is removed, and reloaded packages not yet listed
     * are appended. For example, entries [a,b,c] with scope {b,d} and updates [b',d'] become
     * [a,b',c,d']. Restriction markers are reset only for scope.
     */
    private void applyEntryUpdates(Set<String> scope, List<AppEntry> updatedEntries,
            RestrictionSet restrictions) {
        Map<String, AppEntry> updated = new LinkedHashMap<>();
        for (AppEntry entry : updatedEntries) updated.put(entry.packageName, entry);
        // Walking backwards keeps the indexes of unvisited items valid when remove shifts later
        // items down.
        for (int index = entries.size() - 1; index >= 0; index--) {
            AppEntry entry = entries.get(index);
            if (scope.contains(entry.packageName)) {
                AppEntry replacement = updated.remove(entry.packageName);
                if (replacement == null) entries.remove(index);
                else entries.set(index, replacement);
            }
        }
        entries.addAll(updated.values());
        // Clears old markers for the scope before adding the fresh ones, and leaves markers for
        // packages outside the scope untouched.
        externallyRestricted.removeAll(scope);
        externallyRestricted.addAll(restrictions.externallyRestricted);
        unknownStates.removeAll(scope);
        unknownStates.addAll(restrictions.unknownStates);
        if (catalogVisible()) {
            applyFilter();
            updateBatchBar();
        }
    }

    /**
     * Usable means not restricted by something else, not in doubt, and with an enabled setting of
     * DEFAULT or ENABLED. A disabled or frozen state therefore makes the entry unavailable.
     */
    private boolean available(AppEntry entry) {
        return !externallyRestricted.contains(entry.packageName)
                && !unknownStates.contains(entry.packageName)
                && (entry.state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                        || entry.state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    /**
     * Runs on the worker for each package in scope. A package passes when it is frozen by this app
     * or enabled, and is also not suspended. Otherwise it is marked externally restricted, so a
     * disabled package that is not frozen is restricted, and a suspended one is restricted even
     * when frozen. A lookup failure puts the package in unknownStates.
     */
    private RestrictionSet readRestrictions(List<AppEntry> scope) {
        RestrictionSet result = new RestrictionSet();
        result.externallyRestricted = new HashSet<>();
        result.unknownStates = new HashSet<>();
        PackageManager packageManager = getPackageManager();
        for (AppEntry entry : scope) {
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(
                        entry.packageName,
                        PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_DISABLED_COMPONENTS));
                if ((entry.frozen || info.enabled)
                        && (info.flags & ApplicationInfo.FLAG_SUSPENDED) == 0) continue;
                result.externallyRestricted.add(entry.packageName);
            } catch (PackageManager.NameNotFoundException error) {
                result.unknownStates.add(entry.packageName);
            } catch (RuntimeException error) {
                result.unknownStates.add(entry.packageName);
            }
        }
        return result;
    }

    /**
     * Derives visibleEntries from entries in a single pass. On home a user tag limits the list to
     * its packages and a built-in tab applies its rule. The source, state and search filters apply
     * on both pages.
     */
    private void applyFilter() {
        if (!catalogVisible()) return;
        List<AppTag> tags;
        try {
            tags = settings.getTagList();
            managedSnapshot = new HashSet<>(settings.getDirectManaged());
            for (AppTag tag : tags) managedSnapshot.addAll(tag.packages);
        } catch (RuntimeException error) {
            visibleEntries = Collections.emptyList();
            emptyMessage = "无法安全读取标签规则：" + error(error) + "\n当前未将损坏配置当作空配置使用。";
            presentation.refreshUiState();
            notifyMessage("标签配置读取失败，请检查配置文件。", true);
            return;
        }
        // Only the home page shows tabs, so the app page keeps the previous tab map and ignores
        // selectedTabId.
        if (destination == HOME) rebuildPrimaryTabs(tags);
        AppTag selectedTag = null;
        // If several tags share the selected uuid, the last one in the list is used.
        for (AppTag tag : tags) {
            if (tag.uuid.equals(selectedTabId)) selectedTag = tag;
        }
        List<AppEntry> matches = new ArrayList<>();
        // Search is trimmed and case-folded with Locale.ROOT and matches a substring of either the
        // label or the package name. For example, " Cam " becomes "cam" and matches the label
        // "Camera".
        String search = query.trim().toLowerCase(Locale.ROOT);
        for (AppEntry entry : entries) {
            if (destination == HOME && selectedTag != null
                    && !selectedTag.packages.contains(entry.packageName)) continue;
            if (destination == HOME && TagNames.isBuiltin(selectedTabId)) {
                boolean ruled = managedSnapshot.contains(entry.packageName);
                if (!TagNames.matchesBuiltin(selectedTabId, ruled, entry.frozen, available(entry))) continue;
            }
            // System apps need the official source enabled, and all other apps need the
            // third-party source enabled.
            if (entry.system ? !official : !thirdParty) continue;
            // With only frozenOnly set, unfrozen apps are skipped. With only unfrozenOnly set,
            // frozen apps are skipped.
            if (frozenOnly != unfrozenOnly && (entry.frozen ? !frozenOnly : !unfrozenOnly)) continue;
            if (!search.isEmpty()
                    && !entry.label.toLowerCase(Locale.ROOT).contains(search)
                    && !entry.packageName.toLowerCase(Locale.ROOT).contains(search)) continue;
            matches.add(entry);
        }
        visibleEntries = List.copyOf(matches);
        // The first matching case wins: loading while busy with an empty catalog, then no source
        // chosen, then an empty managed tab without search, then an empty tab without search, and
        // finally no search hits.
        emptyMessage = busy && entries.isEmpty() ? "正在读取系统应用状态…"
                : !thirdParty && !official ? "未选择应用来源\n请在筛选中勾选「三方」或「官方」。"
                : search.isEmpty() && destination == HOME && "builtin:managed".equals(selectedTabId) ? "还没有匹配的已管理应用\n前往「应用」页，选择应用加入标签或纳入管理。"
                : search.isEmpty() ? "此标签与筛选下暂无应用\n可切换「全部」或调整筛选。" : "没有匹配的应用\n试试应用名称、完整包名或调整筛选。";
        presentation.refreshUiState();
        updateBackHandler();
    }


    /**
     * Tab names come from the built-in ids and then from tags. The home layout's ordered list sets
     * the order, and its set lists hidden ids. Ids that are unknown or hidden are skipped. For
     * example, layout [builtin:frozen, X] with builtin:frozen hidden shows only X.
     */
    private void rebuildPrimaryTabs(List<AppTag> tags) {
        Map<String, String> available = new LinkedHashMap<>();
        for (String builtin : BUILTIN_TABS) available.put(builtin, TagNames.displayName(builtin));
        for (AppTag tag : tags) available.put(tag.uuid, tag.name);
        visibleTabs.clear();
        Set<String> hiddenTabIds = (Set<String>) settings.getHomeTabLayout().state;
        for (String tabId : (List<String>) settings.getHomeTabLayout().target) {
            if (available.containsKey(tabId) && !hiddenTabIds.contains(tabId))
                visibleTabs.put(tabId, available.get(tabId));
        }
        // With nothing visible the map stays empty and selectedTabId is left unchanged.
        if (visibleTabs.isEmpty()) {
            AppLog.warn("首页至少需要一个可见标签");
            return;
        }
        // A selected tab that is no longer shown falls back to the first visible tab, and the
        // selection from the old tab is dropped.
        if (!visibleTabs.containsKey(selectedTabId)) {
            selectedTabId = visibleTabs.keySet().iterator().next();
            selected.clear();
        }
    }

    private void showApps() {
        settingsPage = false;
        tagsPage = false;
        applyFilter();
    }

    /**
     * Called when the tag page opens. The query is stored and the keyboard hidden only on entry
     * from another page, not on moves within the tag page. It returns the page underneath.
     */
    public int tagEnterPage(String title) {
        if (!tagsPage) {
            rememberQuery();
            hideKeyboard();
        }
        settingsPage = false;
        tagsPage = true;
        updateBackHandler();
        return destination;
    }

    public DialogStateHolder miuix() {
        return bridge;
    }

    /**
     * Called after the home tab layout changes. Refiltering rebuilds the tabs and may reselect a
     * tab that is now hidden.
     */
    public void homeTabLayoutChanged() {
        if (catalogVisible()) applyFilter();
    }

    /**
     * Selections are dropped because tag membership may have changed what the tabs contain.
     */
    public void tagAssignmentsChanged() {
        selected.clear();
        if (catalogVisible()) applyFilter();
    }

    public void tagRefresh() {
        refresh();
    }

    public void tagRefresh(String message, boolean error) {
        refresh(false, message, error);
    }

    public boolean tagTaskRunning() {
        return busy;
    }

    public boolean tagBusy() {
        return writesBlocked();
    }

    public void tagMessage(String message, boolean error) {
        notifyMessage(message, error);
    }

    /**
     * The view is tagged with its package so a late icon is applied only if the view still shows
     * that package, for example after the view was reused. The placeholder shows at once. Every
     * waiting view is recorded, but only the first request for a package queues a load.
     */
    public void tagLoadIcon(String packageName, ImageView view) {
        view.setTag(packageName);
        Drawable cachedIcon = icons.get(packageName);
        if (cachedIcon != null) {
            view.setImageDrawable(cachedIcon);
            return;
        }
        view.setImageResource(R.drawable.ic_app);
        iconTargets.computeIfAbsent(packageName, ignored -> new ArrayList<>())
                .add(new WeakReference<>(view));
        if (!loadingIcons.add(packageName)) return;
        worker.execute(() -> loadIcon(packageName));
    }

    /**
     * Runs on the worker. If the package manager fails, the placeholder is used instead, and it is
     * then cached like a real icon.
     */
    private void loadIcon(String packageName) {
        Drawable applicationIcon;
        try {
            applicationIcon = getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException error) {
            applicationIcon = getDrawable(R.drawable.ic_app);
        }
        final Drawable icon = applicationIcon;
        runOnUiThread(() -> onIconLoaded(packageName, icon));
    }

    public void onIconLoaded(String packageName, Drawable icon) {
        // After destroy nothing is recorded, so the cache and the waiting views are left as they
        // were.
        if (isDestroyed()) return;
        loadingIcons.remove(packageName);
        icons.put(packageName, icon);
        List<WeakReference<ImageView>> targets = iconTargets.remove(packageName);
        if (targets != null) {
            for (WeakReference<ImageView> reference : targets) {
                ImageView view = reference.get();
                // The tag check skips views rebound to another package since the request.
                if (view != null && packageName.equals(view.getTag())) {
                    view.setImageDrawable(icon);
                }
            }
        }
    }

    /**
     * The index order 0 to 3 is the same one uiSetFilters reads.
     */
    public boolean[] uiFilterFlags() {
        return new boolean[]{thirdParty, official, frozenOnly, unfrozenOnly};
    }

    public Bundle tagSystemStatus() {
        return new Bundle(systemStatus);
    }

    public OperationResult tagSyncConfig() {
        return controller.checkRuleStatus();
    }

    /**
     * Unlike runTask, this does not set or check busy, so document work can run next to a catalog
     * task. The result Runnable and any error message reach the main thread only if the activity
     * is still alive.
     */
    public void tagDocumentTask(String message, RunnableProvider action) {
        if (isDestroyed()) return;
        notifyMessage(message, false);
        worker.execute(() -> runDocumentTask(action));
    }

    public void runDocumentTask(RunnableProvider action) {
        try {
            Runnable result = action.run();
            runOnUiThread(() -> {
                if (!isDestroyed()) result.run();
            });
        } catch (Exception error) {
            runOnUiThread(() -> {
                if (!isDestroyed()) notifyMessage("导出未完成：" + error(error), true);
            });
        }
    }

    /**
     * Runs as a read-only task, bypassing the claim checks. The returned busy value tells the
     * caller whether the task was queued.
     */
    public boolean tagLayoutTask(String message, RunnableProvider action) {
        if (busy || isDestroyed()) return false;
        runTask(message, action::run, true);
        return busy;
    }

    public void tagTask(String message, RunnableProvider action) {
        // Not read-only, so it is refused until the claim is confirmed and while
        // RuleInit.preparing is set.
        runTask(message, action::run);
    }

    /**
     * Takes a snapshot of settings, status, write permission, backend and entries when called. The
     * page does not update itself, so every change to those values calls showSettings again.
     */
    private void showSettings() {
        destination = SETTINGS;
        settingsPage = true;
        tagsPage = false;
        ManagementStore pageSettings = uiSettings();
        Bundle status = uiSystemStatus();
        boolean writesAllowed = uiWritesAllowed();
        boolean rootBackend = TagNames.areEqual(pageSettings.getBackend(), "root");
        List<AppEntry> pageEntries = uiEntries();
        String pageBackendStatus = uiBackendStatus();
        SettingsPageContent content = new SettingsPageContent(1);
        content.presentation = presentation;
        content.rootBackend = rootBackend;
        content.backendStatus = pageBackendStatus;
        content.systemStatus = status;
        content.settings = pageSettings;
        content.writesAllowed = writesAllowed;
        content.entries = pageEntries;
        bridge.showDialog("设置", false, SETTINGS, new ComposableLambda(-1920168604, true, content));
        updateBackHandler();
    }

    /**
     * For Shizuku the service must be running, and a missing grant triggers a request with code
     * 4711 whose answer arrives in onPermissionResult. A RemoteException is rethrown as unchecked
     * so the catch below reports it. Root, or an existing grant, forces a refresh that probes the
     * backend.
     */
    private void requestBackendPermission() {
        if ("shizuku".equals(settings.getBackend())) {
            try {
                if (!ShizukuBridge.isConnected()) {
                    notifyMessage("Shizuku 服务未运行。请先启动 Shizuku，再返回请求授权。", true);
                    return;
                }
                if (ShizukuBridge.checkPermission() != PackageManager.PERMISSION_GRANTED) {
                    try {
                        ((ShizukuService) ShizukuBridge.service()).d(4711);
                    } catch (RemoteException remoteError) {
                        throw new RuntimeException(remoteError);
                    }
                    notifyMessage("已向 Shizuku 请求授权，请完成授权对话框。", false);
                    return;
                }
            } catch (RuntimeException error) {
                notifyMessage("无法请求 Shizuku 授权：" + error(error), true);
                return;
            }
        }
        refresh(true);
    }

    /**
     * Only answers to request 4711 count, and only while Shizuku is still the chosen backend. The
     * status text is updated at once and checked by a refresh unless a task is running.
     */
    private void onPermissionResult(int requestCode, int grantResult) {
        if (requestCode != 4711 || isDestroyed()) return;
        if (!"shizuku".equals(settings.getBackend())) return;
        backendStatus = grantResult == PackageManager.PERMISSION_GRANTED
                ? "已授权，待验证连接" : "授权被拒绝，请在 Shizuku 中检查授权";
        if (!busy) refresh();
    }

    private void showAbout() {
        destination = ABOUT;
        settingsPage = false;
        tagsPage = false;
        ActionContent content = new ActionContent(4);
        content.owner = presentation;
        bridge.showDialog("关于", false, ABOUT, new ComposableLambda(-243674186, true, content));
        updateBackHandler();
    }

    /**
     * Reading the managed flag and the rule label can throw when the stored rules are unreadable.
     * A notice is shown then and no detail sheet opens.
     */
    private void showDetail(AppEntry entry) {
        hideKeyboard();
        boolean managed;
        String ruleLabel;
        try {
            managed = uiManaged(entry);
            ruleLabel = uiRuleLabel(entry);
        } catch (RuntimeException error) {
            String message = error.getMessage();
            presentation.showNotice("无法读取应用规则",
                    message == null ? error.getClass().getSimpleName() : message);
            return;
        }
        AppDetailContent content = new AppDetailContent(0);
        content.managed = managed;
        content.ruleLabel = ruleLabel;
        content.presentation = presentation;
        content.entry = entry;
        DialogStateHolder.showRequest(bridge, entry.label, new ComposableLambda(112953692, true, content));
    }

    private void exportRecovery() {
        runTask("正在读取恢复记录…", this::readRecoveryList, true);
    }

    /**
     * Runs on the worker while holding AppFreezeCoordinator.lock, so the records cannot change
     * while the text is built. Pending automatic items come first, then one block per backup
     * record ending with a shell command built by FreezeCommands. Any exception reaches failTask
     * and is reported instead of a partial list.
     */
    private Runnable readRecoveryList() {
        String text;
        synchronized (AppFreezeCoordinator.lock) {
            StringBuilder builder = new StringBuilder(
                    "轻冻恢复清单\n仅针对清单中的原安装与用户。卸载模块不会自动解冻。\n");
            try {
                for (String pending : controller.getAutoRecoveryList()) {
                    builder.append("\n系统恢复项未导入：");
                    builder.append(pending);
                    builder.append('\n');
                }
            } catch (Exception error) {
                throw new IllegalStateException("无法读取完整系统恢复清单："
                        + AppFreezeCoordinator.describeError(error), error);
            }
            List<BackupRecord> records = controller.recoveryStore.loadAll();
            for (BackupRecord record : records) {
                builder.append("\n包名：");
                builder.append(record.packageName);
                builder.append("\nuserId：");
                builder.append(record.userId);
                builder.append("\nuid：");
                builder.append(record.uid);
                // The label tells the user whether the value is the original enabled setting or a
                // direct enable target that still needs checking.
                builder.append(!record.directEnable ? "\n原始 enabled setting："
                        : "\n待确认的直接启用目标（不是外部原始状态）：");
                builder.append(record.originalSetting);
                builder.append("\n签名 SHA-256：");
                builder.append(record.signature);
                builder.append("\n首次安装时间：");
                builder.append(record.installedAt);
                builder.append("\n操作待核对：");
                builder.append(record.pending);
                builder.append("\nADB（授权 shell）：adb shell ");
                builder.append(FreezeCommands.build(record.userId, record.originalSetting,
                        record.packageName));
                builder.append('\n');
            }
            text = builder.toString();
        }
        return () -> showRecoveryList(text);
    }

    private void showRecoveryList(String text) {
        TagMenu content = new TagMenu(2);
        content.holder = presentation;
        content.text = text;
        DialogStateHolder.showRequest(bridge, "恢复清单", new ComposableLambda(-889817184, true, content));
    }

    /**
     * The generation is taken on the main thread before the task is queued, so releaseSelfFreeze
     * rules on the claim as it stood when the user asked.
     */
    private void keepSelfEnabled() {
        long claim = ManagementStore.acquireLock();
        runTask("正在确认保持本体解冻…", () -> confirmKeepEnabled(claim), true);
    }

    private Runnable confirmKeepEnabled(long claim) {
        Bundle request = new Bundle();
        request.putInt("userId", android.os.Process.myUid() / 100000);
        Bundle response = BridgeClient.call(this, "KEEP_SELF_ENABLED", request, 5000L);
        // An ok from the bridge is turned into a failure when a newer self-freeze preparation has
        // replaced this claim. The reply then carries the message shown to the user.
        if (response.getBoolean("ok")) {
            mainClaimConfirmed = settings.releaseSelfFreeze(claim);
            if (!mainClaimConfirmed) {
                response.putBoolean("ok", false);
                response.putString("message", "已有新的本体冻结准备，请重新确认保持解冻。");
            }
        }
        return () -> showKeepEnabledResult(response);
    }

    /**
     * Without a message in the reply a default text is shown, and the message is marked as an
     * error whenever ok is false.
     */
    public void showKeepEnabledResult(Bundle confirmation) {
        showSettings();
        notifyMessage(confirmation.getString("message",
                "本体状态未确认，请检查系统模块后刷新。"), !confirmation.getBoolean("ok"));
    }

    /**
     * Needs ready and selfFreezeSupported from the last STATUS. The confirmation dialog shows a
     * manual shell command to turn this app back on: default-state when the current setting is
     * DEFAULT, otherwise enable. For user 0 with a DEFAULT setting the command is "adb shell pm
     * default-state --user 0" followed by the package name.
     */
    private void confirmSelfFreeze() {
        if (!systemStatus.getBoolean("ready") || !systemStatus.getBoolean("selfFreezeSupported")) {
            notifyMessage("系统模块尚未报告可用的本体冻结能力，请检查框架与模块状态后刷新。",
                    true);
            return;
        }
        int enabledSetting = getPackageManager().getApplicationEnabledSetting(getPackageName());
        String command = "adb shell pm "
                + (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ? "default-state" : "enable")
                + " --user " + android.os.Process.myUid() / 100000 + " " + getPackageName();
        DialogLambda content = new DialogLambda(1);
        content.first = presentation;
        content.second = command;
        // Confirming queues submitSelfFreeze as a task that is not read-only, so it passes the
        // claim checks first.
        content.third = (Runnable) () -> runTask("正在提交配置与本体冻结请求…", this::submitSelfFreeze);
        DialogStateHolder.showRequest(bridge, "冻结轻冻本体并退出？", new ComposableLambda(1322332753, true, content));
    }

    /**
     * Runs on the worker. Both locks are taken in the same order as in onCreate and readStatus:
     * ManagementStore.class, then RuleInit.class. pending and selfFreezeSet are raised before any
     * check, so writesBlocked and runTask refuse further writes from here on. The new claim is one
     * past the last generation.
     */
    private Runnable submitSelfFreeze() {
        long claim;
        synchronized (ManagementStore.class) {
            synchronized (RuleInit.class) {
                RuleInit.preparing = true;
                RuleInit.confirmed = true;
                claim = RuleInit.generation + 1L;
                RuleInit.generation = claim;
            }
        }
        // The claim stays held only when the module accepted the request or could not confirm it.
        boolean keepClaim = false;
        try {
            OperationResult ready = controller.checkRuleStatus();
            // Each early return still passes through finally, which releases the claim because
            // keepClaim is false.
            if (!ready.success) return () -> notifyMessage(ready.message, true);
            ManagementStore.verifyLock(claim);
            UrlSnapshot expected = new AutomationStore(this, settings).exportUrlRules();
            // URL rules can only be kept while frozen if the module reports frozen URL support and
            // version code 16 or above.
            if (expected.hasUrls && (!systemStatus.getBoolean("frozenUrlSupported")
                    || systemStatus.getInt("moduleVersionCode", 0) < 16)) {
                return () -> notifyMessage("本体 URL 系统入口尚未就绪；请更新模块并重启后再冻结本体。", true);
            }
            Bundle urlState = new Bundle();
            urlState.putString("authority", expected.authority());
            // The module stores the URL rules for the authority and answers with a digest. A
            // digest that differs from the locally computed one stops the freeze before anything
            // is persisted.
            Bundle urlResult = BridgeClient.call(this, "SYNC_FROZEN_URLS", urlState, 5000L);
            if (!urlResult.getBoolean("ok")
                    || !expected.digest().equals(urlResult.getString("digest"))) {
                return () -> notifyMessage("系统 URL 授权快照未确认，未冻结本体；请更新模块后重试。", true);
            }
            // The self-freeze flag is stored before the request is sent, so the flag already
            // exists if the app is frozen and stops.
            settings.setSelfFreeze(claim, true);
            Bundle payload = new Bundle();
            payload.putInt("userId", android.os.Process.myUid() / 100000);
            payload.putBoolean("recoveryConfirmed", true);
            payload.putBoolean("configurationConfirmed", true);
            payload.putString("urlDigest", expected.digest());
            payload.putString("urlEpoch", urlResult.getString("epoch", ""));
            Bundle status = BridgeClient.call(this, "SELF_FREEZE", payload, 5000L);
            // accepted needs ok and accepted together. unconfirmed covers an unavailable module or
            // an ok without acceptance. For example, ok true with accepted false is unconfirmed
            // and keeps the claim, while ok false without unavailable is a refusal.
            boolean accepted = status.getBoolean("ok") && status.getBoolean("accepted");
            boolean unconfirmed = status.getBoolean("unavailable")
                    || status.getBoolean("ok") && !accepted;
            keepClaim = accepted || unconfirmed;
            // Only a clear refusal clears the stored flag, and only while this claim is still the
            // current generation.
            if (!accepted && !unconfirmed && RuleInit.isCurrent(claim)) {
                settings.setSelfFreeze(claim, false);
            }
            return () -> showSelfFreezeResult(accepted, unconfirmed, status);
        } finally {
            if (!keepClaim) ManagementStore.releaseLock(claim);
        }
    }

    /**
     * On acceptance the activity closes, since the app is about to be frozen. Otherwise settings
     * are redrawn and the outcome is shown as an error.
     */
    private void showSelfFreezeResult(boolean accepted, boolean unconfirmed, Bundle status) {
        if (accepted) {
            Toast.makeText(this, "已安排冻结本体，保留系统规则与已授权 URL。",
                    Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        showSettings();
        notifyMessage(unconfirmed ? "本体冻结结果未确认。可点击保持本体解冻取消待执行任务，或使用外部工具核对。"
                : status.getString("message", "系统已拒绝本体冻结。"), true);
    }

    /**
     * Uses the stored managed set and the current entries, not managedSnapshot, to decide which
     * packages a built-in tab holds. The result goes to the tag manager as a named snapshot.
     */
    private void exportBuiltinTab(String tabId) {
        try {
            Set<String> managed = settings.getManagedApps();
            HashSet<String> packages = new HashSet<>();
            for (AppEntry entry : entries) {
                if (TagNames.matchesBuiltin(tabId, managed.contains(entry.packageName),
                        entry.frozen, available(entry))) packages.add(entry.packageName);
            }
            tagUi.exportTabSnapshot(tabId, TagNames.displayName(tabId), packages);
        } catch (RuntimeException error) {
            notifyMessage("无法导出应用快照：" + error(error), true);
        }
    }

    private void showCatalogMenu() {
        ActionContent content = new ActionContent(3);
        content.owner = presentation;
        DialogStateHolder.showRequest(bridge, "更多操作", new ComposableLambda(474952518, true, content));
    }

    /**
     * Any selection is dropped first. A built-in tab opens the view actions, with its id minus the
     * eight-character "builtin:" prefix, so builtin:frozen gives "frozen". A user tag opens its
     * tag actions. An id matching neither triggers a refilter, which may pick another tab.
     */
    private void showTabActions(String tabId) {
        selected.clear();
        updateBatchBar();
        if (TagNames.isBuiltin(tabId)) {
            Runnable exportAction = () -> exportBuiltinTab(tabId);
            if (!TagNames.isBuiltin(tabId)) {
                return;
            }
            String label = TagNames.displayName(tabId);
            String viewId = tabId.substring(8);
            String title = label.concat(" · 视图操作");
            SortHideDialogAction content = new SortHideDialogAction(5);
            content.first = tagUi;
            content.second = exportAction;
            content.third = viewId;
            content.fourth = label;
            DialogStateHolder.showRequest(bridge, title, new ComposableLambda(-285942417, true, content));
            return;
        }
        try {
            for (AppTag tag : settings.getTagList()) {
                if (tag.uuid.equals(tabId)) {
                    presentation.showTagAction(tabId, tag.name);
                    return;
                }
            }
            applyFilter();
        } catch (RuntimeException error) {
            notifyMessage("无法读取标签：" + error(error), true);
        }
    }

    private void chooseSecondaryFilter() {
        boolean[] flags = uiFilterFlags();
        FilterDialogContent content = new FilterDialogContent(0);
        content.presentation = presentation;
        content.flags = flags;
        DialogStateHolder.showRequest(bridge, "筛选应用", new ComposableLambda(1010320745, true, content));
    }

    /**
     * Not read-only, so the sync waits for a confirmed claim. The result redraws the current page
     * before the message shows.
     */
    private void syncConfig() {
        runTask("正在保存并同步配置…", () -> {
            OperationResult result = controller.checkRuleStatus();
            return () -> showSyncResult(result);
        });
    }

    public void showSyncResult(OperationResult result) {
        if (tagsPage) tagUi.restoreSelectedTag();
        else renderDestination();
        notifyMessage(result.message, !result.success);
    }

    public void uiBack() {
        navigateBack();
    }
    public void uiNavigate(int page) {
        // Page switches are ignored while a task runs, so a task's result is applied to the page
        // that started it.
        if (!busy) navigate(page);
    }
    public void uiRequestPermission() {
        if (!busy) requestBackendPermission();
    }

    public String uiBackendStatus() {
        return backendStatus;
    }

    public void uiBackendDialog() {
        if (writesBlocked()) {
            notifyMessage("请先完成当前操作并确认本体解冻状态。", true);
            return;
        }
        // Selection 1 means root and 0 means Shizuku, matching the button values read by
        // uiChooseBackend.
        int selection = TagNames.areEqual(uiSettings().getBackend(), "root") ? 1 : 0;
        BackendDialogContent content = new BackendDialogContent();
        content.presentation = presentation;
        content.selection = selection;
        DialogStateHolder.showRequest(bridge, "操作权限", new ComposableLambda(-1312726974, true, content));
    }

    public void uiChooseBackend(int button) {
        if (writesBlocked()) return;
        try {
            // Any button value other than 1 selects Shizuku.
            String backend = button == 1 ? "root" : "shizuku";
            if (!"root".equals(backend) && !"shizuku".equals(backend)) {
                throw new IllegalArgumentException("未知权限源");
            }
            ManagementStore.commitEdit(settings.prefs.edit().putString("backend", backend), false);
            // The status is reset because the old text described the previous backend.
            backendStatus = "尚未检查操作权限";
            showSettings();
        } catch (RuntimeException error) {
            notifyMessage("未保存操作权限：" + error(error), true);
        }
    }
    public void uiChooseLockDelay(long delay) {
        if (writesBlocked()) return;
        try {
            // A rejected delay is reported and the page redrawn with the stored value. A saved
            // delay is followed by a rule sync.
            settings.setLockDelay(delay);
            showSettings();
            syncConfig();
        } catch (RuntimeException error) {
            showSettings();
            notifyMessage("未保存回冻延迟：" + error(error), true);
        }
    }
    public void uiSetProtectMedia(boolean enabled) {
        // Returns early when the value is already stored; protectMedia defaults to true.
        // putValidated and the commit both run under ManagementStore.class.
        if (writesBlocked() || enabled == settings.prefs.getBoolean("protectMedia", true)) return;
        try {
            synchronized (ManagementStore.class) {
                settings.putValidated(enabled, "protectMedia");
                ManagementStore.commitEdit(settings.prefs.edit().putBoolean("protectMedia", enabled), false);
            }
            // Redrawing before the sync shows the stored value at once, and the failure path
            // redraws too, so the switch falls back to what was stored.
            showSettings();
            syncConfig();
        } catch (RuntimeException error) {
            showSettings();
            notifyMessage("未保存媒体保护：" + error(error), true);
        }
    }
    public void uiSetProtectRecents(boolean enabled) {
        // Same pattern as media protection, compared against the stored value through
        // isProtectRecents.
        if (writesBlocked() || enabled == settings.isProtectRecents()) return;
        try {
            synchronized (ManagementStore.class) {
                settings.putValidated(enabled, "protectRecents");
                ManagementStore.commitEdit(settings.prefs.edit().putBoolean("protectRecents", enabled), false);
            }
            showSettings();
            syncConfig();
        } catch (RuntimeException error) {
            showSettings();
            notifyMessage("未保存最近任务保护：" + error(error), true);
        }
    }
    public void uiSelfFreeze(boolean enabled) {
        // Writes are blocked while busy, before the claim is confirmed, and while a freeze is
        // being prepared.
        if (writesBlocked()) return;
        if (enabled) confirmSelfFreeze();
        else keepSelfEnabled();
    }
    public void uiKeepEnabled() {
        // Checks only busy, not writesBlocked, so confirming the claim stays reachable in exactly
        // the state that blocks other writes.
        if (!busy) keepSelfEnabled();
    }
    public void uiExportRecovery() {
        exportRecovery();
    }
    public void uiShareRecovery(String text) {
        // The text is offered through the system chooser, and a failure to start it becomes an
        // error message.
        try {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "轻冻恢复清单")
                    .putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "导出恢复清单"));
        } catch (RuntimeException error) {
            notifyMessage("无法打开分享页面：" + error(error), true);
        }
    }
    public void uiOpenRepository() {
        // If no activity can open the link, a dialog is shown instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://github.com/example/LightFreeze")));
        } catch (RuntimeException ignored) {
            ActionContent content = new ActionContent(2);
            content.owner = presentation;
            DialogStateHolder.showRequest(bridge, "轻冻项目仓库", new ComposableLambda(-1757425387, true, content));
        }
    }
    public void uiOpenReference() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://github.com/compose-miuix-ui/miuix")));
        } catch (RuntimeException ignored) {
            ActionContent content = new ActionContent(0);
            content.owner = presentation;
            DialogStateHolder.showRequest(bridge, "Miuix 项目", new ComposableLambda(-1745491736, true, content));
        }
    }
    public void uiSearch(String value) {
        // The query takes effect at once on the current page and is stored in that page's field.
        query = value;
        rememberQuery();
        applyFilter();
    }
    public String uiQuery() {
        return query;
    }
    public List<AppEntry> uiEntries() {
        // A copy, so callers cannot change the catalog list.
        return List.copyOf(entries);
    }
    public List<AppEntry> uiVisibleEntries() {
        return visibleEntries;
    }
    public Map<String, String> uiTabs() {
        return new LinkedHashMap<>(visibleTabs);
    }
    public String uiSelectedTab() {
        return selectedTabId;
    }
    /**
     * Switching tabs drops the selection, because the selected apps may not be shown in the new
     * tab.
     */
    public void uiSelectTab(String tabId) {
        if (busy) return;
        selectedTabId = tabId;
        selected.clear();
        applyFilter();
    }
    public boolean uiSearchVisible() {
        return searchVisible;
    }
    public void uiToggleSearch() {
        // Closing the search clears the stored query for this page as well, so reopening starts
        // empty.
        searchVisible = !searchVisible;
        if (!searchVisible) {
            query = "";
            rememberQuery();
            hideKeyboard();
        }
        applyFilter();
    }
    public void uiCatalogMenu() {
        showCatalogMenu();
    }
    public void uiFilters() {
        chooseSecondaryFilter();
    }
    public void uiLayout() {
        tagUi.showSortAndHideDialog();
    }
    public void uiSetFilters(boolean[] flags) {
        // Indexes follow uiFilterFlags: third-party, official, frozen only, unfrozen only.
        thirdParty = flags[0];
        official = flags[1];
        frozenOnly = flags[2];
        unfrozenOnly = flags[3];
        selected.clear();
        applyFilter();
    }
    public void uiRestoreAll() {
        // Restoring all apps needs confirmation and then reloads the whole catalog through
        // runCatalogAction.
        presentation.showSnackbar("恢复全部应用？",
                "保留原始 DEFAULT / ENABLED 设置，包含系统自动冻结记录。需要持续解冻时请先取消对应标签回冻条件。",
                "恢复", () -> { RestoreTask task = new RestoreTask(); task.target = controller; perform("正在恢复应用…", task); });
    }
    public void uiFreeze(AppEntry entry) {
        freeze(entry);
    }
    public void uiAssign(AppEntry entry) {
        if (!busy) tagUi.chooseTargetTag(Set.of(entry.packageName));
    }
    public void uiManage(AppEntry entry) {
        runTask("正在纳入管理并同步规则…", () -> addToManagement(entry));
    }

    /**
     * Runs on the worker. The package joins the direct managed set, and the module sync result
     * decides whether the message is an error. Saving the set is not undone when the sync fails.
     */
    private Runnable addToManagement(AppEntry entry) {
        HashSet<String> pendingManaged = new HashSet<>(settings.getDirectManaged());
        pendingManaged.add(entry.packageName);
        settings.setManagedApps(pendingManaged);
        OperationResult syncResult = controller.checkRuleStatus();
        return () -> showManageResult(syncResult);
    }

    public void showManageResult(OperationResult syncResult) {
        // The whole catalog is refreshed because membership affects labels and tabs across the
        // list.
        tagRefresh("已纳入管理。".concat(syncResult.success ? ""
                : "\n系统同步未完成：" + syncResult.message), !syncResult.success);
    }

    public void uiBatch(boolean freeze) {
        batch(freeze);
    }
    public void uiAssignSelection() {
        if (!busy) tagUi.chooseTargetTag(Set.copyOf(selected));
    }

    public void uiRemove(AppEntry entry) {
        confirmRemoveFromManagement(List.of(entry));
    }
    public void uiRemoveSelection() {
        // Only selected apps in the stored managed set are passed on, so unmanaged selections are
        // dropped before the confirmation.
        if (busy) return;
        List<AppEntry> selectedManaged = new ArrayList<>();
        Set<String> managed = settings.getManagedApps();
        for (AppEntry entry : entries) {
            if (selected.contains(entry.packageName)
                    && managed.contains(entry.packageName)) selectedManaged.add(entry);
        }
        confirmRemoveFromManagement(selectedManaged);
    }
    public void uiFreezeVisible() {
        freezeFromFab();
    }
    public void uiToggleSelected(AppEntry entry) {
        if (busy) return;
        // add returns false when the package is already selected, so the call toggles it.
        if (!selected.add(entry.packageName)) selected.remove(entry.packageName);
        updateBatchBar();
    }
    public void uiSelectAll() {
        if (busy) return;
        selected.clear();
        // Replaces the selection with exactly the visible list, dropping hidden picks.
        selected.addAll(packageNames(visibleEntries));
        updateBatchBar();
    }
    public void uiCancelSelection() {
        if (busy) return;
        selected.clear();
        updateBatchBar();
    }
    public Set<String> uiSelected() {
        return Set.copyOf(selected);
    }
    public void uiAppClick(AppEntry entry) {
        if (busy) return;
        // With a selection active a click toggles the app instead of opening its detail.
        if (selected.isEmpty()) showDetail(entry);
        else uiToggleSelected(entry);
    }
    public void uiUnfreeze(AppEntry entry) {
        settings.getTagForPackage(entry.packageName);
        perform("正在解冻应用…", entry, () -> controller.unfreezeOne(entry));
    }
    /**
     * The main label follows a priority order: unknown state, then external restriction (with the
     * frozen mark if it also applies), then frozen, available, and a fallback to restricted. The
     * managed and system suffixes are then added, so a frozen, managed system app gets three
     * parts.
     */
    public String uiStateLabel(AppEntry entry) {
        String label;
        if (unknownStates.contains(entry.packageName)) {
            label = "状态待核对";
        } else if (externallyRestricted.contains(entry.packageName)) {
            label = "外部限制" + (entry.frozen ? " · 已冻结" : "");
        } else if (entry.frozen) {
            label = "已冻结";
        } else if (available(entry)) {
            label = "可用";
        } else {
            label = "外部限制";
        }
        if (managedSnapshot.contains(entry.packageName)) label += " · 已管理";
        if (entry.system) label += " · 系统";
        return label;
    }
    public boolean uiAvailable(AppEntry entry) {
        return available(entry);
    }
    public void uiOpen(AppEntry entry) {
        settings.getTagForPackage(entry.packageName);
        perform("正在打开应用…", entry, () -> controller.launchApp(entry));
    }
    public void uiPin(AppEntry entry) {
        pinShortcut(entry);
    }
    public void uiRefresh() {
        if (!busy) refresh();
    }
    public int uiDestination() {
        return destination;
    }
    public void uiTags() {
        if (busy) return;
        tagUi.selectedTagId = null;
        tagUi.paused = false;
        tagUi.restoreSelectedTag();
    }
    public void uiImport() {
        tagUi.openImportPicker();
    }
    public void uiNewTag() {
        if (!tagBusy()) tagUi.showTagNameDialog(null);
    }
    public void uiTabActions(String tabId) {
        showTabActions(tabId);
    }
    public String uiEmptyMessage() {
        return emptyMessage;
    }
    public String uiFilterLabel() {
        String scope = thirdParty && official ? "三方、官方"
                : thirdParty ? "三方" : official ? "官方" : "未选来源";
        // Equal flags add no state suffix, just as applyFilter applies no state filter then.
        String state = frozenOnly == unfrozenOnly ? ""
                : frozenOnly ? " · 已冻结" : " · 未冻结";
        return scope.concat(state);
    }
    public boolean uiBusy() {
        return busy;
    }
    public String uiRuleLabel(AppEntry entry) {
        // Rule owner and mode label are joined. Reading rules can throw, which showDetail catches.
        return ownerRuleName(entry.packageName) + " · " + ModeValidator.modeLabel(
                settings.getModeForPackage(entry.packageName));
    }
    public boolean uiManaged(AppEntry entry) {
        return settings.getManagedApps().contains(entry.packageName);
    }
    public void uiCopy(String label, String value) {
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, value));
        notifyMessage("已复制“" + label + "”。", false);
    }
    public boolean uiWritesAllowed() {
        return !writesBlocked();
    }
    public ManagementStore uiSettings() {
        return settings;
    }
    public Bundle uiSystemStatus() {
        return new Bundle(systemStatus);
    }

    /**
     * Tags are checked in list order, so a package in several tags reports the first one.
     */
    private String ownerRuleName(String packageName) {
        for (AppTag tag : settings.getTagList()) {
            if (tag.packages.contains(packageName)) return tag.name;
        }
        return "未分组默认规则";
    }

    private void perform(String message, AppEntry entry, TaskRunner action) {
        runTask(message, () -> runEntryAction(action, entry));
    }

    /**
     * Runs on the worker. It executes the action, logs a failure, and reloads only this package
     * along with its restrictions. If the reload finds no entry, applyEntryUpdates removes it from
     * the list.
     */
    private Runnable runEntryAction(TaskRunner action, AppEntry entry) {
        OperationResult result = action.execute();
        if (!result.success) Log.w("LightFreeze", entry.packageName + " 未完成：" + result.message);
        Set<String> scope = Set.of(entry.packageName);
        List<AppEntry> updated = repository.load(scope);
        RestrictionSet restrictions = readRestrictions(updated);
        return () -> {
            applyEntryUpdates(scope, updated, restrictions);
            notifyMessage(result.message, !result.success);
        };
    }

    private void perform(String message, TaskRunner action) {
        runTask(message, () -> runCatalogAction(action));
    }

    /**
     * Catalog-wide actions reload every entry, because any package may have changed.
     */
    private Runnable runCatalogAction(TaskRunner action) {
        OperationResult result = action.execute();
        List<AppEntry> loaded = repository.loadAll();
        RestrictionSet restrictions = readRestrictions(loaded);
        return () -> {
            entries.clear();
            entries.addAll(loaded);
            applyRestrictions(restrictions);
            if (catalogVisible()) {
                applyFilter();
                updateBatchBar();
            }
            notifyMessage(result.message, !result.success);
        };
    }

    private void pinShortcut(AppEntry entry) {
        if (writesBlocked()) {
            notifyMessage("请先确认本体解冻状态。", true);
            return;
        }
        // Shortcuts are offered only for apps in the stored managed set.
        if (!settings.getManagedApps().contains(entry.packageName)) {
            notifyMessage("请先将此应用纳入管理，再创建快捷方式。", true);
            return;
        }
        ShortcutManager manager = getSystemService(ShortcutManager.class);
        if (manager == null || !manager.isRequestPinShortcutSupported()) {
            notifyMessage("当前桌面不支持添加固定快捷方式。", true);
            return;
        }
        Intent intent = new Intent(this, ShortcutActivity.class)
                .setAction("io.github.quadarex.lightfreeze.OPEN")
                .putExtra("packageName", entry.packageName);
        String token;
        // Each package gets one random token made of two UUIDs, created on first pin and reused
        // afterwards. The ShortcutActivity intent carries it along with the package name.
        synchronized (settings) {
            String key = "shortcut:" + entry.packageName;
            token = settings.prefs.getString(key, null);
            if (token == null) {
                token = UUID.randomUUID() + ":" + UUID.randomUUID();
                ManagementStore.commitEdit(settings.prefs.edit().putString(key, token), false);
            }
        }
        intent.putExtra("token", token);
        // The shortcut id depends only on the package, so pinning the same app again reuses that
        // id.
        ShortcutInfo shortcut = new ShortcutInfo.Builder(this, "open:" + entry.packageName)
                .setShortLabel(entry.label)
                .setLongLabel("解冻并打开“" + entry.label + "”")
                .setIcon(Icon.createWithResource(this, R.drawable.ic_app))
                .setIntent(intent)
                .build();
        try {
            boolean accepted = manager.requestPinShortcut(shortcut, null);
            notifyMessage(accepted
                    ? "已向桌面请求添加快捷方式，请在桌面确认。" : "桌面未接受快捷方式请求。",
                    !accepted);
        } catch (RuntimeException error) {
            notifyMessage("无法请求快捷方式：" + error(error), true);
        }
    }

    /**
     * Writes are allowed only when nothing is running, the claim is confirmed and no self-freeze
     * is being prepared. These are the same conditions runTask checks for tasks that are not
     * read-only.
     */
    private boolean writesBlocked() {
        if (!busy && mainClaimConfirmed) {
            boolean pending;
            synchronized (RuleInit.class) {
                pending = RuleInit.preparing;
            }
            if (!pending) return false;
        }
        return true;
    }

    private void batch(boolean freeze) {
        List<AppEntry> selectedEntries = new ArrayList<>();
        // Targets follow catalog order, not the order in which apps were selected.
        for (AppEntry entry : entries) {
            if (selected.contains(entry.packageName)) selectedEntries.add(entry);
        }
        confirmBatch(freeze, selectedEntries);
    }

    private void freezeFromFab() {
        if (writesBlocked()) {
            notifyMessage("请先完成当前操作并确认本体解冻状态。", true);
            return;
        }
        // Without a selection, the managed apps among the visible results are frozen. With one,
        // the selected apps are taken from the full catalog, including any hidden by the current
        // filter.
        List<AppEntry> source = selected.isEmpty() ? visibleEntries : entries;
        List<AppEntry> candidates = new ArrayList<>();
        for (AppEntry entry : source) {
            if (selected.isEmpty() ? managedSnapshot.contains(entry.packageName)
                    : selected.contains(entry.packageName)) candidates.add(entry);
        }
        candidates = List.copyOf(candidates);
        if (candidates.isEmpty()) {
            notifyMessage("当前结果中没有已管理应用。", false);
            return;
        }
        confirmBatch(true, candidates);
    }

    private void freeze(AppEntry entry) {
        presentation.showSnackbar("冻结“" + entry.label + "”？",
                "应用会停止，正在进行的播放、通话、下载等任务可能中断。",
                "冻结", () -> perform("正在冻结应用…", entry, () -> controller.freezeOne(entry)));
    }

    private void confirmBatch(boolean freeze, List<AppEntry> targets) {
        if (writesBlocked()) {
            notifyMessage("请先完成当前操作并确认本体解冻状态。", true);
            return;
        }
        // The list is copied when the dialog is built, so a later change of selection does not
        // alter what the confirm button processes.
        List<AppEntry> normalizedTargets = List.copyOf(targets);
        if (normalizedTargets.isEmpty()) {
            notifyMessage("请先选择应用。", false);
            return;
        }
        String title = (freeze ? "冻结 " : "解冻 ") + normalizedTargets.size() + " 个应用？";
        String message = freeze
                ? "会停止所选应用及其任务，已冻结项直接跳过。每项独立核查并显示实际结果。"
                : "解冻所选应用，各自采用所属标签或未分组默认规则。不会批量打开应用。";
        presentation.showSnackbar(title, message, "执行", () -> runTask(
                "正在处理所选应用…", () -> processBatch(normalizedTargets, freeze)));
    }

    /**
     * Runs on the worker. The loop reads each result at the same index as its target, builds one
     * summary line per app, then reloads only the affected packages.
     */
    private Runnable processBatch(List<AppEntry> normalizedTargets, boolean freeze) {
        StringBuilder summary = new StringBuilder();
        List<OperationResult> results = controller.batchProcess(normalizedTargets, freeze, true);
        for (int index = 0; index < normalizedTargets.size(); index++) {
            AppEntry entry = normalizedTargets.get(index);
            OperationResult result = results.get(index);
            summary.append(entry.label).append(result.success ? "：成功 · " : "：失败 · ")
                    .append(result.message).append('\n');
        }
        Set<String> scope = packageNames(normalizedTargets);
        List<AppEntry> updated = repository.load(scope);
        RestrictionSet restrictions = readRestrictions(updated);
        return () -> {
            selected.clear();
            applyEntryUpdates(scope, updated, restrictions);
            presentation.showNotice("批量操作结果", summary.toString());
        };
    }

    private void confirmRemoveFromManagement(List<AppEntry> eligible) {
        if (writesBlocked()) {
            notifyMessage("请先完成当前操作并确认本体解冻状态。", true);
            return;
        }
        List<AppEntry> normalizedEligible = List.copyOf(eligible);
        if (normalizedEligible.isEmpty()) {
            notifyMessage("所选应用没有已管理项。", false);
            return;
        }
        presentation.showSnackbar("移出管理并解冻 " + normalizedEligible.size() + " 个应用？",
                "先解冻并确认系统状态，再移除这些应用的全部标签归属和管理关系，并撤销单应用链接。解冻失败项不会移出；状态未确认时保留恢复记录，请核对恢复清单。",
                "移出并解冻",
                () -> runTask("正在解冻并移出管理…", () -> removeFromManagement(normalizedEligible)));
    }

    /**
     * Runs on the worker and holds AppFreezeCoordinator.lock for the whole pass. syncState
     * is set for that time and cleared in finally, even on failure. A ready module lacking
     * configPersistedAckSupported refuses the whole removal before any change. If the status read
     * fails or the module is not ready, the loop still runs.
     */
    public Runnable removeFromManagement(List<AppEntry> eligible) {
        AppFreezeCoordinator.assertNotOnMainThread();
        OperationResult result;
        synchronized (AppFreezeCoordinator.lock) {
            controller.syncState = new ShizukuLayoutHelper(0);
            try {
                if (eligible == null || eligible.isEmpty()) {
                    result = AppFreezeCoordinator.failResult("请选择已管理应用");
                } else {
                    // The loop works on its own copy of the list.
                    List<AppEntry> pending = new ArrayList<>(eligible);
                    Bundle moduleStatus = controller.getStatusBundle();
                    // The refusal applies only when the status read succeeded and the module is
                    // ready. A failed read or a module that is not ready lets the loop run.
                    if (moduleStatus.getBoolean("ok") && moduleStatus.getBoolean("ready")
                            && !moduleStatus.getBoolean("configPersistedAckSupported")) {
                        result = AppFreezeCoordinator.failResult(
                                "移出管理需更新系统模块后重启，未执行解冻或修改分组");
                    } else {
                        Set<String> seen = new HashSet<>();
                        StringBuilder summary = new StringBuilder();
                        int failed = 0;
                        int removed = 0;
                        for (AppEntry entry : pending) {
                            if (entry == null) {
                                failed++;
                                summary.append("无效应用：未处理\n");
                                continue;
                            }
                            // Skips duplicates of the same package for the same user.
                            if (!seen.add(entry.userId + ":" + entry.packageName)) continue;
                            OperationResult entryResult;
                            // Membership is read again from the live rule store, so an app removed
                            // since the confirmation is reported and its system state left alone.
                            if (!controller.ruleStore.getManagedApps().contains(entry.packageName)) {
                                entryResult = AppFreezeCoordinator.failResult("应用已不在管理集合中，未修改系统状态");
                            } else {
                                entryResult = controller.applyFreezeState(entry, false, false,
                                        UUID.randomUUID().toString(), null, false, true);
                            }
                            if (entryResult.success) removed++;
                            else failed++;
                            summary.append(entry.label);
                            summary.append(entryResult.success ? "：已移出 · " : "：未完成 · ");
                            summary.append(entryResult.message);
                            summary.append('\n');
                        }
                        // The overall result succeeds only with zero failures. For example, 2
                        // removed and 1 failed gives a failure whose message still lists all
                        // three.
                        result = new OperationResult(failed == 0,
                                "已移出并解冻 " + removed + " 个，未完成 " + failed + " 个\n" + summary, null);
                    }
                }
            } catch (RuntimeException error) {
                result = AppFreezeCoordinator.failResult(AppFreezeCoordinator.describeError(error));
            } finally {
                controller.syncState = null;
            }
        }
        final OperationResult outcome = result;
        // A full refresh follows because removal changes tags, labels and possibly entries.
        return () -> {
            selected.clear();
            tagRefresh(outcome.message, !outcome.success);
        };
    }

    private void runTask(String message, WorkerTask action) {
        runTask(message, action, false);
    }

    /**
     * A second task while busy is dropped without a message. Read-only tasks skip the claim and
     * preparing checks. Every other task needs a confirmed claim and no self-freeze in
     * preparation.
     */
    private void runTask(String message, WorkerTask action, boolean readOnly) {
        if (busy || isDestroyed()) return;
        if (!readOnly) {
            if (!mainClaimConfirmed) {
                notifyMessage("请先刷新并确认本体解冻状态，再继续操作。", true);
                return;
            }
            boolean pending;
            synchronized (RuleInit.class) {
                pending = RuleInit.preparing;
            }
            if (pending) {
                notifyMessage("请先刷新并确认本体解冻状态，再继续操作。", true);
                return;
            }
        }
        busy = true;
        // busy stays TRUE while a task runs and is reset in finishTask and failTask.
        bridge.busy.setValue(Boolean.TRUE);
        notifyMessage(message, false);
        // busy is set before queuing, so a second call in the same frame is already refused.
        worker.execute(() -> runInBackground(action));
    }

    /**
     * Runs on the worker. The returned Runnable or any thrown Exception is posted back to the main
     * thread.
     */
    public void runInBackground(WorkerTask action) {
        try {
            Runnable result = action.run();
            runOnUiThread(() -> finishTask(result));
        } catch (Exception error) {
            runOnUiThread(() -> failTask(error));
        }
    }

    private void finishTask(Runnable result) {
        // After destroy, both the result and the busy reset are skipped.
        if (isDestroyed()) return;
        busy = false;
        bridge.busy.setValue(Boolean.FALSE);
        // The progress message is cleared before the result runs, so a message from the result
        // replaces it.
        bridge.messageText.setValue("");
        bridge.messageError.setValue(Boolean.FALSE);
        result.run();
    }

    private void failTask(Exception error) {
        if (!isDestroyed()) {
            busy = false;
            bridge.busy.setValue(Boolean.FALSE);
            notifyMessage("操作未完成：" + error(error), true);
            // The page is redrawn so it shows data consistent with the failed task. The tag page
            // keeps its own view.
            if (!tagsPage) renderDestination();
        }
    }

    /**
     * messageText carries the message text, and messageError marks it as an error.
     */
    private void notifyMessage(String text, boolean error) {
        // bridge is null until onCreate builds the holder, and messages sent earlier are dropped.
        if (bridge != null) {
            bridge.messageText.setValue(text);
            bridge.messageError.setValue(error);
        }
    }

    /**
     * Duplicate package names collapse into one.
     */
    private static Set<String> packageNames(List<AppEntry> source) {
        HashSet<String> packages = new HashSet<>();
        for (AppEntry entry : source) packages.add(entry.packageName);
        return packages;
    }

    private static String error(Exception error) {
        // Falls back to the class name when there is no message. For example, a
        // NullPointerException without detail reads "NullPointerException".
        return error.getMessage() == null ? error.getClass().getSimpleName() : error.getMessage();
    }
}
