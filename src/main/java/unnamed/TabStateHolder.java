/*
 * Holds one of many unrelated roles in a single object: the int kind picks the role, and the two
 * shared fields, state and target, hold whatever that role needs. Most methods simply cast state
 * or target to their expected type, so a method called on a holder built for another role fails
 * with a ClassCastException. Only applyStyleAttributes and toString branch on kind. The tab-layout
 * role (kind 16) is built by fromJson, create or validateTabs and written back by toJson. The
 * emoji EditText role (kind 5) wires a watcher, an editable factory and input wrappers. The
 * animation role (kind 20) drives a motion state from animateOffsetBy and reset.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ContentCaptureSession;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabStateHolder implements SpanResultProvider, ActionModeCallback, CursorNavigator, EmojiMatchCallback, ValueFlow, KeyMatcher, EntryPruner, Cancellable, ItemListSource, StateTransformer {
   /**
    * Index 0 and index 1 of this array are read back as getDrawable(0) and getDrawable(1) in
    * applyStyleAttributes, so the order of the two attributes matters.
    */
   public static final int[] DRAWABLE_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
   /**
    * Fixed at construction. Only applyStyleAttributes (1 versus any other value) and toString (3)
    * read it.
    */
   public final int kind;
   public Object state;
   public Object target;
   public Object xStore, yStore;
   public static final Object SENTINEL = new Object();

   /**
    * The same callback source fills both shared fields.
    */
   public TabStateHolder(CallbackSource source) {
      this.kind = 6;
      this.state = source;
      this.target = source;
   }

   public TabStateHolder(AbsSeekBar seekBar) {
      this.kind = 1;
      this.target = seekBar;
   }

   /**
    * Nests two holders: state is a HelperHolder whose delegate is a kind-11 holder, whose target
    * is the EditText and whose state is the EmojiWatcher. setEnabledState and wrapInputConnection
    * walk this same chain, so the nesting must stay as it is.
    */
   public TabStateHolder(EditText editText) {
      this.kind = 5;
      this.target = editText;
      HelperHolder holder = new HelperHolder(17, false);
      TabStateHolder helper = new TabStateHolder(11);
      helper.target = editText;
      EmojiWatcher watcher = new EmojiWatcher();
      watcher.editText = editText;
      watcher.enabled = true;
      // Each storeStoreFence makes the writes to the object being built visible before the
      // reference to it is stored elsewhere.
      VarHandle.storeStoreFence();
      helper.state = watcher;
      editText.addTextChangedListener(watcher);
      // Double-checked lazy set-up of one shared EditableFactory, locked on EditableFactory.impl,
      // so concurrent constructors create it only once.
      if (EditableFactory.instance == null) {
         Object lock = EditableFactory.impl;
         synchronized (lock) {
            if (EditableFactory.instance == null) {
               EditableFactory factory = new EditableFactory();

               try {
                  // If the class lookup throws, the error is swallowed and editableClass keeps its
                  // earlier value, but the factory is still published.
                  EditableFactory.editableClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
               } catch (Throwable ignored) {
               }

               EditableFactory.instance = factory;
            }
         }
      }

      editText.setEditableFactory(EditableFactory.instance);
      VarHandle.storeStoreFence();
      holder.delegate = helper;
      VarHandle.storeStoreFence();
      this.state = holder;
   }

   public TabStateHolder(int kind) {
      this.kind = kind;
   }

   public TabStateHolder(ArrayList order, Set hidden) {
      this.kind = 16;
      this.target = List.copyOf(order);
      this.state = Set.copyOf(hidden);
   }

   /**
    * Starts the animation role at 0.0F, with the vector produced by the float converter from that
    * value.
    */
   public TabStateHolder() {
      this.kind = 20;
      ValueConverter converter = ConverterRegistry.floatConverter;
      Float initial = 0.0F;
      this.state = new MotionState(converter, initial, (MotionVector) converter.toVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   /**
    * Returns the default layout (every tab in order, none hidden) when the JSON is null, longer
    * than 65536 chars, not version 1, or fails to parse. Parse errors in order or hidden also fall
    * back to the default.
    */
   public static TabStateHolder fromJson(String json, ArrayList extraTabs) {
      ArrayList allTabs = new ArrayList(List.of("builtin:all", "builtin:managed", "builtin:frozen", "builtin:available"));
      allTabs.addAll(extraTabs);
      // The length cap is checked before any parsing, so oversized input never reaches JSONObject.
      if (json != null && json.length() <= 65536) {
         try {
            JSONObject object = new JSONObject(json);
            if (object.getInt("version") != 1) {
               throw new JSONException("version");
            }

            return create(parseTabList(object.getJSONArray("order")), new LinkedHashSet<>(parseTabList(object.getJSONArray("hidden"))), allTabs, true);
         } catch (JSONException | IllegalArgumentException ignored) {
         }
      }

      return new TabStateHolder(allTabs, Collections.EMPTY_SET);
   }

   /**
    * Tabs in order that are not in allTabs are dropped, and tabs from allTabs that are missing
    * from order are added at the end in allTabs order. With order [builtin:frozen, x] and only the
    * four built-ins, the result is frozen, all, managed, available. Hidden is cut down to known
    * tabs in the same way.
    */
   public static TabStateHolder create(List<String> order, Set<String> hidden, ArrayList<String> allTabs, boolean keepOneVisible) {
      LinkedHashSet ordered = new LinkedHashSet(order);
      ordered.retainAll(allTabs);
      ordered.addAll(allTabs);
      HashSet hiddenTabs = new HashSet(hidden);
      hiddenTabs.retainAll(allTabs);
      // Never hide every tab: the first one in order stays visible.
      if (keepOneVisible && hiddenTabs.size() == ordered.size()) {
         hiddenTabs.remove(ordered.iterator().next());
      }

      // The constructor makes unmodifiable copies with List.copyOf and Set.copyOf. Those reject
      // null elements, and the iteration order of the hidden set is unspecified.
      return new TabStateHolder(new ArrayList(ordered), hiddenTabs);
   }

   /**
    * Rejects arrays with more than 104 entries, non-string items and repeated names by throwing
    * JSONException. fromJson turns that exception into the default layout.
    */
   public static ArrayList<String> parseTabList(JSONArray array) throws JSONException {
      if (array.length() > 104) {
         throw new JSONException("too many tabs");
      } else {
         ArrayList list = new ArrayList();
         HashSet seen = new HashSet();

         for (int i = 0; i < array.length(); ++i) {
            Object item = array.get(i);
            if (!(item instanceof String) || !seen.add((String) item)) {
               throw new JSONException("invalid tab");
            }

            list.add((String) item);
         }

         return list;
      }
   }

   /**
    * Stricter than fromJson: duplicates or unknown tabs in order, and unknown tabs in hidden,
    * produce a user message and null instead of being silently dropped. Order may still leave tabs
    * out, because create appends them.
    */
   public static TabStateHolder validateTabs(List<String> order, Set<String> hidden, ArrayList<String> extraTabs) {
      ArrayList allTabs = new ArrayList(List.of("builtin:all", "builtin:managed", "builtin:frozen", "builtin:available"));
      allTabs.addAll(extraTabs);
      boolean valid = new HashSet<>(order).size() == order.size() && allTabs.containsAll(order) && allTabs.containsAll(hidden);
      if (!valid) {
         ErrorReporter.showMessage("标签列表已变化，请重新打开排序设置");
         return null;
      } else {
         // keepOneVisible is false here, so an all-hidden layout survives create and is rejected
         // just below with a message.
         TabStateHolder holder = create(order, hidden, allTabs, false);
         if (((Set) holder.state).size() == ((List) holder.target).size()) {
            ErrorReporter.showMessage("请至少保留一个可见标签");
            return null;
         } else {
            return holder;
         }
      }
   }

   /**
    * Recurses through the tree for nodes with depth above 0. The chain walk runs only for idle,
    * placed, active nodes with no pending measure or layout. needsUpdate is cleared, and children
    * are visited even when the walk was skipped.
    */
   public static void processNode(TreeNode node) {
      if (node.depth > 0) {
         NodeState layoutState = node.layoutDelegate.kind;
         NodeState idle = NodeState.Idle;
         int i = 0;
         if (layoutState == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()) {
            ChainNode head = node.nodes.head;
            // aggregateKinds covers this chain node and those after it, so a missing 256 bit means
            // nothing further along needs visiting.
            if ((head.aggregateKinds & 256) != 0) {
               for (; head != null; head = head.child) {
                  if ((head.kinds & 256) != 0) {
                     ChainNode current = head;
                     NodeVector stack = null;
                     while (current != null) {
                        if (current instanceof KindNode) {
                           KindNode kindNode = (KindNode) current;
                           kindNode.update(BridgeClient.coordinatorOf(kindNode, 256));
                        } else if ((current.kinds & 256) != 0 && current instanceof DelegatingChainNode) {
                           ChainNode delegate = ((DelegatingChainNode) current).delegate;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kinds & 256) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new ChainNode[16]);
                                    }

                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }

                                    stack.add(delegate);
                                 }
                              }
                           }

                           // A single matching delegate is visited directly without using the stack.
                           if (count == 1) {
                              continue;
                           }
                        }

                        // The walk of this head continues with whatever popNext returns for the
                        // stack, which may still be null if no stack was made.
                        current = BridgeClient.popNext(stack);
                     }
                  }

                  // Stops the outer walk once no later chain node carries kind 256.
                  if ((head.aggregateKinds & 256) == 0) {
                     break;
                  }
               }
            }
         }

         node.needsUpdate = false;
         NodeVector children = node.children();
         Object[] items = children.items;
         int size = children.size;
         // i is still 0 here, because the chain walk uses its own variables.
         for (; i < size; ++i) {
            processNode((TreeNode) items[i]);
         }
      }
   }

   public IntrinsicSizes getCurrentState() {
      return (IntrinsicSizes) ((MutableValue) this.state).getValue();
   }

   /**
    * The virtual id is made under the autofill id of the view held in target, through the
    * ContentCaptureSession held in state.
    */
   public AutofillId createAutofillId(long virtualId) {
      return ((ContentCaptureSession) this.state).newAutofillId((AutofillId) ViewAutofillInfo.of((View) this.target).autofillId, virtualId);
   }

   /**
    * Caches the service in state on first success. When the lookup returns null, a warning is
    * logged, null is returned and the lookup is tried again on the next call.
    */
   public AutofillManager getAutofillManager() {
      AutofillManager manager = (AutofillManager) this.state;
      if (manager == null) {
         manager = ((Context) this.target).getSystemService(AutofillManager.class);
         if (manager != null) {
            this.state = manager;
         } else {
            ErrorReporter.logWarning("Could not locate AutofillManager from context");
         }
      }

      return manager;
   }

   public IndexRange getMatchRange() {
      Matcher matcher = (Matcher) this.target;
      // Matcher.start and end throw IllegalStateException unless the matcher's last attempt found
      // a match.
      return ConfigAckHelper.rangeOf(matcher.start(), matcher.end());
   }

   @Override
   public Object getOwner() {
      return (TrackedSpannable) this.target;
   }

   public void applyStyleAttributes(AttributeSet attrs, int defStyleAttr) {
      boolean defaultEnabled = true;
      switch (this.kind) {
         // Seek-bar role. Animated indeterminate drawables are rebuilt frame by frame with
         // clipping on and level 10000, the full ClipDrawable level, so each frame is drawn
         // completely.
         case 1: {
            AbsSeekBar seekBar = (AbsSeekBar) this.target;
            ExportDraft styled = ExportDraft.obtain(seekBar.getContext(), attrs, DRAWABLE_ATTRS, defStyleAttr);
            Drawable drawable = styled.getDrawable(0);
            if (drawable != null) {
               if (drawable instanceof AnimationDrawable) {
                  AnimationDrawable animation = (AnimationDrawable) drawable;
                  int numberOfFrames = animation.getNumberOfFrames();
                  AnimationDrawable rounded = new AnimationDrawable();
                  rounded.setOneShot(animation.isOneShot());
                  for (int frame = 0; frame < numberOfFrames; ++frame) {
                     Drawable frameDrawable = this.roundDrawable(animation.getFrame(frame), true);
                     frameDrawable.setLevel(10000);
                     rounded.addFrame(frameDrawable, animation.getDuration(frame));
                  }
                  rounded.setLevel(10000);
                  drawable = rounded;
               }
               seekBar.setIndeterminateDrawable(drawable);
            }
            Drawable progress = styled.getDrawable(1);
            if (progress != null) {
               // The top-level progress drawable is rounded without clipping. Inside a
               // LayerDrawable, roundDrawable turns clipping on for the progress and
               // secondaryProgress layers.
               seekBar.setProgressDrawable(this.roundDrawable(progress, false));
            }
            styled.recycle();
            return;
         }
         // Every kind other than 1 is treated as the EditText role. Index 14 of editTextAttrs
         // defaults to true when absent, and the array is recycled even if reading it throws.
         default: {
            TypedArray array = ((EditText) this.target).getContext().obtainStyledAttributes(attrs, Styleables.editTextAttrs, defStyleAttr, 0);
            boolean enabled;
            try {
               enabled = array.hasValue(14) ? array.getBoolean(14, true) : defaultEnabled;
            } finally {
               array.recycle();
            }
            this.setEnabledState(enabled);
            return;
         }
      }
   }

   /**
    * Does nothing when getAutofillManager returns null.
    */
   public void notifyViewVisibility(View view, int virtualId, boolean isVisible) {
      AutofillManager manager = this.getAutofillManager();
      if (manager != null) manager.notifyViewVisibilityChanged(view, virtualId, isVisible);
   }

   public EmojiInputConnectionWrapper wrapInputConnection(InputConnection connection, EditorInfo info) {
      HelperHolder holder = (HelperHolder) this.state;
      InputConnection result;
      // A null connection gives null. A connection that is already an EmojiInputConnectionWrapper
      // is returned unchanged, so repeated calls never wrap twice.
      if (connection == null) {
         result = null;
      } else {
         TabStateHolder helper = (TabStateHolder) holder.delegate;
         if (!(connection instanceof EmojiInputConnectionWrapper)) {
            EditText editText = (EditText) helper.target;
            EmojiDeleteHelper deleteHelper = new EmojiDeleteHelper(0);
            EmojiInputConnectionWrapper wrapper = new EmojiInputConnectionWrapper(connection, false);
            wrapper.editText = editText;
            wrapper.helper = deleteHelper;
            // The editor info is updated only when the emoji registry is configured, which avoids
            // calling EmojiRegistry.get too early.
            if (EmojiRegistry.isConfigured()) {
               EmojiRegistry.get().updateEditorInfo(info);
            }
            VarHandle.storeStoreFence();
            connection = wrapper;
         }
         result = connection;
      }

      return (EmojiInputConnectionWrapper) result;
   }

   public void dispatchFontResult(FontResult result) {
      FontCallbackExecutor executor = (FontCallbackExecutor) this.state;
      TypefaceCallback callback = (TypefaceCallback) this.target;
      // A nonzero resultCode sends a failure task carrying that code. Zero sends a task carrying
      // the typeface. Either way the callback runs on the executor held in state.
      if (result.resultCode != 0) {
         FontFailureTask failure = new FontFailureTask(0);
         failure.first = callback;
         failure.second = result.resultCode;
         VarHandle.storeStoreFence();
         executor.execute(failure);
      } else {
         Typeface typeface = result.typeface;
         DispatchTask task = new DispatchTask(1);
         task.first = callback;
         task.second = typeface;
         VarHandle.storeStoreFence();
         executor.execute(task);
      }
   }

   public void setEnabledState(boolean enabled) {
      // Reaches the EmojiWatcher through the chain built by the EditText constructor.
      EmojiWatcher watcher = (EmojiWatcher) ((TabStateHolder) ((HelperHolder) this.state).delegate).state;
      // Nothing changes when the flag already matches. Otherwise any pending initCallback is first
      // removed from the registry under its write lock.
      if (watcher.enabled != enabled) {
         if (watcher.initCallback != null) {
            EmojiRegistry registry = EmojiRegistry.get();
            InitCallback callback = watcher.initCallback;
            ComposeStates.checkNotNull(callback, "initCallback cannot be null");
            ReentrantReadWriteLock lock = registry.lock;
            lock.writeLock().lock();
            try {
               registry.initCallbacks.remove(callback);
            } finally {
               lock.writeLock().unlock();
            }
         }
         watcher.enabled = enabled;
         // Re-enabling applies the registry's current load state to the edit text right away,
         // instead of waiting for the next callback.
         if (enabled) {
            EmojiWatcher.applyLoadState(watcher.editText, EmojiRegistry.get().getLoadState());
         }
      }
   }

   @Override
   public void removeExpiredEntries(ObservedSet entries) {
      ObjectIntMap counts = (ObjectIntMap) this.state;
      // The counts map lives in state and is reused between calls, so it is cleared first.
      counts.clear();
      LinkedScatterSet backing = (LinkedScatterSet) entries.backing;
      Object[] elements = backing.elements;
      long[] links = backing.links;
      int next;
      // Walks the linked set from head. Bits 31 to 61 of links[index] hold the next index, and
      // Integer.MAX_VALUE ends the walk. next is read before the element can be removed, so
      // removing it does not break the walk. Counts are per key, so nine entries sharing one key
      // keep the first seven in link order and remove the last two.
      for (int index = backing.head; index != Integer.MAX_VALUE; index = next) {
         next = (int) (links[index] >> 31 & 0x7FFFFFFFL);
         Object element = elements[index];
         Object key = ((KeyExtractor) this.target).keyOf(element);
         int slot = counts.indexOf(key);
         int count = 0;
         if (slot >= 0) {
            count = counts.values[slot];
         }
         // An entry is dropped once seven others with the same key were kept.
         if (count == 7) {
            entries.remove(element);
         } else {
            counts.put(count + 1, key);
         }
      }
   }

   public void animateOffsetBy(float offset, DensityScale density, ScopeProvider scope) {
      // Offsets up to the pixel size of 1.0 under this density are ignored.
      if (offset <= density.toPx(1.0F)) {
         return;
      }
      StateFrame frame = ConfigAckHelper.currentFrame();
      FloatMapper observer;
      if (frame != null) {
         observer = frame.readObserver();
      } else {
         observer = null;
      }

      // The value read and the state swap run inside the entered frame, which is restored in
      // finally even if launching throws.
      StateFrame previous = ConfigAckHelper.enterFrame(frame);
      try {
         float current = ((Number) ((MotionState) this.state).value.getValue()).floatValue();
         Task job = (Task) this.target;
         if (job != null) {
            // Any earlier animation job is cancelled before a new one is launched and stored in
            // target.
            job.cancel(null);
         }

         MotionState motion = (MotionState) this.state;
         // A running motion continues from its current value minus the offset, so current -10 with
         // offset 30 gives -40. A stopped motion restarts from -offset.
         if (motion.isRunning) {
            this.state = AnimationStates.copyWithValue(motion, current - offset);
         } else {
            this.state = new MotionState(ConverterRegistry.floatConverter, Float.valueOf(-offset), null, 60);
         }

         this.target = CoroutineLauncher.launch(scope, null, new CoroutineBlock(this, null, 5), 3);
      } finally {
         ConfigAckHelper.restoreFrame(frame, previous, observer);
      }
   }

   @Override
   public Object collectFlow(ValueCollector collector, ContinuationCallback continuation) {
      ResultRef ref = new ResultRef();
      SourceFlow upstream = (SourceFlow) this.target;
      ContextElement context = (ContextElement) this.state;
      CollectorAdapter adapter = new CollectorAdapter(1);
      adapter.ref = ref;
      adapter.downstream = collector;
      adapter.context = context;
      VarHandle.storeStoreFence();
      Object result = upstream.collect(adapter, continuation);
      // Suspension is passed straight up to the caller. Otherwise collection finished and Unit is
      // returned.
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Cancels any running job and puts the motion back at 0.0F.
    */
   public void reset() {
      Task job = (Task) this.target;
      if (job != null) {
         job.cancel(null);
      }

      this.state = new MotionState(ConverterRegistry.floatConverter, Float.valueOf(0.0F), null, 60);
   }

   @Override
   public void cancel() {
      // onCancelled runs only when compareAndSet on the flags held in state returns false.
      if (!((AtomicFlags) this.state).compareAndSet(1, 1)) {
         ((PendingCall) this.target).onCancelled();
      }
   }

   @Override
   public boolean onCreateActionMode(ActionModeSession mode, Menu menu) {
      View view = ((ActionModeHost) this.state).subDecor;
      WeakHashMap registry = ViewCompatHelper.viewRegistry;
      // Insets are requested on the sub-decor before the wrapped callback creates the mode.
      view.requestApplyInsets();
      return ((ActionModeCallback) this.target).onCreateActionMode(mode, menu);
   }

   @Override
   public boolean onMenuItemClicked(ActionModeSession mode, MenuItem item) {
      return ((ActionModeCallback) this.target).onMenuItemClicked(mode, item);
   }

   @Override
   public boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu) {
      return ((ActionModeCallback) this.target).onPrepareActionMode(mode, menu);
   }

   /**
    * The wrapped callback is told first. Then the pending popup runnable is removed, the mode view
    * fades to alpha 0 after any earlier fade is cancelled, the app callback is notified,
    * actionMode is cleared and insets are requested again.
    */
   @Override
   public void onDestroyActionMode(ActionModeSession mode) {
      ((ActionModeCallback) this.target).onDestroyActionMode(mode);
      ActionModeHost host = (ActionModeHost) this.state;
      if (host.popupWindow != null) {
         host.window.getDecorView().removeCallbacks(host.showPopupRunnable);
      }

      if (host.modeView != null) {
         FadeAnimation running = host.fadeAnimation;
         if (running != null) {
            running.cancel();
         }

         FadeAnimation fade = ViewCompatHelper.animate(host.modeView);
         fade.alpha(0.0F);
         host.fadeAnimation = fade;
         AnimationEndListener listener = new AnimationEndListener(2);
         listener.owner = this;
         VarHandle.storeStoreFence();
         fade.setListener(listener);
      }

      host.appCallback.onSupportActionModeFinished(host.actionMode);
      host.actionMode = null;
      View view = host.subDecor;
      WeakHashMap registry = ViewCompatHelper.viewRegistry;
      view.requestApplyInsets();
      host.onActionModeEnded();
   }

   @Override
   public boolean isReady() {
      return ((ItemListSource) this.target).isReady();
   }

   @Override
   public List filterTabs(Integer key) {
      // The wrapped source is always asked with a null key. Only when selectedIndex is 0 or more
      // are entries built from the selected item for the given key and combined with that list.
      List base = ((ItemListSource) this.target).filterTabs(null);
      SelectionModel selection = (SelectionModel) this.state;
      int index = selection.selectedIndex;
      if (index < 0) {
         return base;
      } else {
         List entries = RuleInit.buildEntries(selection, key, index, selection.itemAt(selection.source, index));
         return CollectionUtils.plus(entries, base);
      }
   }

   @Override
   public boolean applySpan(CharSequence text, int start, int end, EmojiRasterizer rasterizer) {
      // When flag bit 4 is set, no span is added, yet true is still returned.
      if ((rasterizer.flags & 4) > 0) {
         return true;
      } else {
         if (this.target == null) {
            // The wrapper is made on first use and reused for later spans. An existing Spannable
            // is wrapped directly, and other text is first copied into a SpannableString.
            this.target = new TrackedSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
         }

         EmojiMetricSpan span = new EmojiMetricSpan();
         span.fontMetrics = new Paint.FontMetricsInt();
         span.cachedWidth = -1;
         span.scale = 1.0F;
         span.rasterizer = rasterizer;
         VarHandle.storeStoreFence();
         ((TrackedSpannable) this.target).setSpan(span, start, end, 33);
         return true;
      }
   }

   @Override
   public boolean isSameKey(Object first, Object second) {
      KeyExtractor extractor = (KeyExtractor) this.target;
      return ObjectUtils.areEqual(extractor.keyOf(first), extractor.keyOf(second));
   }

   @Override
   public void onProgressChanged(int index, float progress) {}

   @Override
   public int getPreviousBoundary(int offset) {
      TextPaint paint = (TextPaint) this.state;
      CharSequence text = (CharSequence) this.target;
      int cursor = paint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
      if (cursor == -1 || ((TextPaint) this.state).getTextRunCursor(text, 0, text.length(), false, cursor, 0) == -1) {
         return -1;
      }

      return cursor;
   }

   @Override
   public int getNextBoundary(int offset) {
      TextPaint paint = (TextPaint) this.state;
      CharSequence text = (CharSequence) this.target;
      int cursor = paint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
      if (cursor == -1 || ((TextPaint) this.state).getTextRunCursor(text, 0, text.length(), false, cursor, 2) == -1) {
         return -1;
      }

      return cursor;
   }

   @Override
   public int getNextRunCursor(int offset) {
      TextPaint paint = (TextPaint) this.state;
      CharSequence text = (CharSequence) this.target;
      return paint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
   }

   @Override
   public int getPreviousRunCursor(int offset) {
      TextPaint paint = (TextPaint) this.state;
      CharSequence text = (CharSequence) this.target;
      return paint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
   }

   @Override
   public Object resolve(StateKey key, Object value) {
      return ((RecordKey) this.target).invoke(key, value);
   }

   @Override
   public Object transform(Object value) {
      return ((FloatMapper) this.state).invoke(value);
   }

   /**
    * Sorts the pending nodes with DepthComparator, copies them into a reusable buffer of at least
    * 16 slots and clears pending. It then processes the nodes from the last sorted position to the
    * first, skipping any whose needsUpdate was already cleared during an earlier processNode call.
    */
   public void flushPending() {
      NodeVector pending = (NodeVector) this.target;
      DepthComparator comparator = DepthComparator.INSTANCE;
      Object[] items = pending.items;
      int size = pending.size;
      int i = 0;
      Arrays.sort(items, 0, size, comparator);
      int count = pending.size;
      TreeNode[] buffer = (TreeNode[]) this.state;
      if (buffer == null || buffer.length < count) {
         buffer = new TreeNode[Math.max(16, count)];
      }

      // The buffer is detached while nodes are processed so re-entrant calls allocate their own.
      this.state = null;
      for (; i < count; ++i) {
         ((Object[]) buffer)[i] = pending.items[i];
      }

      pending.clear();
      for (count -= 1; -1 < count; --count) {
         TreeNode node = buffer[count];
         if (node.needsUpdate) {
            processNode(node);
         }

         // Slots are nulled after use so the retained buffer holds no nodes between flushes.
         buffer[count] = null;
      }

      this.state = buffer;
   }

   /**
    * Commands are applied in list order to the EditBuffer in state, which is changed in place, so
    * commands before a failing one stay applied.
    */
   public EditValue applyEditCommands(List<? extends Command> commands) {
      PackedTextRange keptSelection = null;
      Command command = null;

      try {
         int size = commands.size();
         command = null;
         for (int i = 0; i < size; i++) {
            command = (Command) commands.get(i);
            command.applyTo((EditBuffer) this.state);
         }
      } catch (Exception e) {
         // The rethrown message records buffer length, composition and selection, then lists the
         // batch through a formatter that knows which command failed. The original exception is
         // kept as the cause.
         StringBuilder builder = new StringBuilder();
         int length = ((EditBuffer) this.state).buffer.length();
         PackedTextRange composition = ((EditBuffer) this.state).getComposition();
         EditBuffer failedBuffer = (EditBuffer) this.state;
         String selection = PackedTextRange.i(KotlinHelpers.packRange(failedBuffer.selectionStart, failedBuffer.selectionEnd));
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection + "):");
         builder.append('\n');
         CommandFormatter formatter = new CommandFormatter(18);
         formatter.failedCommand = command;
         VarHandle.storeStoreFence();
         CollectionUtils.joinTo(commands, builder, formatter, 60);
         String message = builder.toString();
         throw new RuntimeException(message, e);
      }

      EditBuffer buffer = (EditBuffer) this.state;
      StyledText text = new StyledText(buffer.buffer.toString());
      EditBuffer current = (EditBuffer) this.state;
      long packed = KotlinHelpers.packRange(current.selectionStart, current.selectionEnd);
      PackedTextRange range = PackedTextRange.a(packed);
      // When PackedTextRange.h of the previous value's selection is false, the buffer's packed
      // range is kept as it is. Otherwise the selection is rebuilt from PackedTextRange.f and g of
      // that range.
      if (!PackedTextRange.h(((EditValue) this.target).selection)) {
         keptSelection = range;
      }

      long selection = keptSelection != null ? keptSelection.a : KotlinHelpers.packRange(PackedTextRange.f(packed), PackedTextRange.g(packed));
      PackedTextRange composition = ((EditBuffer) this.state).getComposition();
      EditValue value = new EditValue(text, selection, composition);
      // The new value replaces target, so the next batch compares against it.
      this.target = value;
      return value;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         // Kind 3 prints its state as the end reason and its target as the end state. Other kinds
         // use Object.toString.
         case 3: {
            FinishReason reason = (FinishReason) this.state;
            MotionState endState = (MotionState) this.target;
            StringBuilder builder = new StringBuilder("AnimationResult(endReason=");
            builder.append(reason);
            builder.append(", endState=");
            builder.append(endState);
            builder.append(')');
            return builder.toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Writes the same version-1 shape that fromJson reads. Hidden tabs come out in the set's
    * unspecified order, and a JSONException becomes an IllegalStateException.
    */
   public String toJson() {
      try {
         return new JSONObject()
            .put("version", 1)
            .put("order", new JSONArray((List) this.target))
            .put("hidden", new JSONArray((Set) this.state))
            .toString();
      } catch (JSONException e) {
         throw new IllegalStateException("无法保存标签布局", e);
      }
   }

   /**
    * The service is cached in state after the first lookup.
    */
   public ClipboardManager getClipboardManager() {
      ClipboardManager manager = (ClipboardManager) this.state;
      if (manager == null) {
         Object systemService = ((Context) this.target).getSystemService("clipboard");
         manager = (ClipboardManager) systemService;
         this.state = manager;
      }

      return manager;
   }

   public InputMethodManager getInputMethodManager() {
      return (InputMethodManager) ((LazyValue) this.state).getValue();
   }

   public KeyListener wrapKeyListener(KeyListener listener) {
      // NumberKeyListener instances and listeners already wrapped are returned unchanged, null
      // stays null, and any other listener gets a new emoji wrapper.
      if (!(listener instanceof NumberKeyListener)) {
         if (listener instanceof EmojiKeyListenerWrapper) {
            return listener;
         }
         if (listener == null) {
            return null;
         }
         if (listener instanceof NumberKeyListener) {
            return listener;
         }
         EmojiKeyListenerWrapper wrapper = new EmojiKeyListenerWrapper();
         wrapper.delegate = listener;
         VarHandle.storeStoreFence();
         return wrapper;
      } else {
         return listener;
      }
   }

   /**
    * Rebuilds a LayerDrawable layer by layer, recursing into each layer and copying its id,
    * gravity, size and insets. Any drawable that is neither a LayerDrawable nor a BitmapDrawable
    * is returned unchanged.
    */
   public Drawable roundDrawable(Drawable drawable, boolean clip) {
      if (drawable instanceof LayerDrawable) {
         LayerDrawable layers = (LayerDrawable) drawable;
         int numberOfLayers = layers.getNumberOfLayers();
         Drawable[] drawables = new Drawable[numberOfLayers];
         int i = 0;
         for (int layer = 0; layer < numberOfLayers; layer++) {
            int id = layers.getId(layer);
            drawables[layer] = roundDrawable(layers.getDrawable(layer),
                  id == android.R.id.progress || id == android.R.id.secondaryProgress);
         }
         LayerDrawable copy = new LayerDrawable(drawables);
         for (; i < numberOfLayers; i++) {
            copy.setId(i, layers.getId(i));
            copy.setLayerGravity(i, layers.getLayerGravity(i));
            copy.setLayerWidth(i, layers.getLayerWidth(i));
            copy.setLayerHeight(i, layers.getLayerHeight(i));
            copy.setLayerInsetLeft(i, layers.getLayerInsetLeft(i));
            copy.setLayerInsetRight(i, layers.getLayerInsetRight(i));
            copy.setLayerInsetTop(i, layers.getLayerInsetTop(i));
            copy.setLayerInsetBottom(i, layers.getLayerInsetBottom(i));
            copy.setLayerInsetStart(i, layers.getLayerInsetStart(i));
            copy.setLayerInsetEnd(i, layers.getLayerInsetEnd(i));
         }
         return copy;
      }
      if (drawable instanceof BitmapDrawable) {
         BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
         Bitmap bitmap = bitmapDrawable.getBitmap();
         // The first tile bitmap seen is remembered.
         if ((Bitmap) this.state == null) {
            this.state = bitmap;
         }
         // Eight radii give each of the four corners an x and a y radius of 5.
         float[] radii = {5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
         RoundRectShape shape = new RoundRectShape(radii, null, null);
         ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
         Shader.TileMode repeat = Shader.TileMode.REPEAT;
         Shader.TileMode clamp = Shader.TileMode.CLAMP;
         // The bitmap repeats horizontally and is clamped vertically, and the original color
         // filter is carried over.
         BitmapShader shader = new BitmapShader(bitmap, repeat, clamp);
         shapeDrawable.getPaint().setShader(shader);
         shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
         if (clip) {
            // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the
            // drawable's level reveals it from left to right.
            return new ClipDrawable(shapeDrawable, 3, 1);
         }
         return shapeDrawable;
      }
      return drawable;
   }
}
