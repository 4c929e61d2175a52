/*
 * Gathers several unrelated helpers that share one set of untyped fields, and each constructor
 * prepares those fields for one group. The paragraph constructor cuts styled text into
 * non-overlapping slices, each with its own text intrinsics, which the width and stale-font
 * queries then read. The Layout methods map offsets to paragraphs, cache per-paragraph Bidi
 * analysis and use it to place carets at line edges. The registry methods keep a subscriber count
 * and generation in one atomic int guarded by a lock object. writeEnabledSetting checks the
 * Shizuku connection, reaches IPackageManager by reflection and reports whether a failed write may
 * still have taken effect.
 */
package unnamed;

import android.os.IBinder;
import android.text.Layout;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sun.misc.Unsafe;

/**
 * The five Object fields hold different types depending on which group of methods an instance
 * serves: paragraph slices, a text Layout, a subscriber registry, key-value state, or the cached
 * package-manager call. Each method casts the fields to its own group's types, so do not mix
 * groups on one instance. layout, lock, pending and items are AppFreezeCoordinator's batch cache.
 */
public final class ShizukuLayoutHelper implements BackendType, TextIntrinsics {
   public Object primary;
   public Object secondary;
   public Object tertiary;
   public Object extra;
   public Object subject;
   public Object layout, lock, pending, items;

   /**
    * Leaves subject as the text, secondary as the placeholder list, primary and tertiary as lazy
    * minimum and maximum widths, and extra as the list of paragraph slices.
    */
   public ShizukuLayoutHelper(StyledText text, DensityInfo density, FontResolver fontResolver, TextStyleSpec format, List placeholders, boolean flag) {
      this.subject = text;
      this.secondary = placeholders;
      LazyMode mode = LazyMode.NONE;
      IntrinsicWidthInitializer minInitializer = new IntrinsicWidthInitializer(0);
      minInitializer.owner = this;
      this.primary = LazyFactory.lazy(mode, minInitializer);
      IntrinsicWidthInitializer maxInitializer = new IntrinsicWidthInitializer(1);
      maxInitializer.owner = this;
      this.tertiary = LazyFactory.lazy(mode, maxInitializer);
      ParagraphFormat defaultFormat = format.paragraphFormat;
      StyledText emptyText = StyledTextUtils.EMPTY_TEXT;
      ArrayList paragraphRanges = text.paragraphRanges;
      String content = text.text;
      NoItemsList emptyList = NoItemsList.INSTANCE;
      List sortedRanges;
      if(paragraphRanges != null) {
         // The sweep below reads ranges in this order and assumes a range that starts inside
         // another also ends inside it.
         sortedRanges = CollectionUtils.sortedWith(paragraphRanges, new RangeStartComparator(6));
      } else {
         sortedRanges = emptyList;
      }

      // Splits the text into non-overlapping paragraph ranges, merging nested paragraph formats.
      ArrayList normalized = new ArrayList<>();
      // Open paragraph ranges, innermost last; each entry already carries its format merged with
      // every enclosing one.
      ArrayStack stack = new ArrayStack();
      int rangeCount = sortedRanges.size();
      int position = 0;
      for(int index = 0; index < rangeCount; index++) {
         SpanRange range = (SpanRange)sortedRanges.get(index);
         ParagraphFormat merged = defaultFormat.merge((ParagraphFormat)range.item);
         int start = range.start;
         int end = range.end;
         if(start > end) {
            Checks.fail("Reversed range is not supported");
         }

         // Emits the parts of open ranges that lie before the new start. If the start falls inside
         // the top range, it emits up to the start and stops. Otherwise it emits up to the top's
         // end and pops every range ending there. Example: with [0,10) open and a new range [4,6),
         // it emits [0,4) in the outer format and position becomes 4.
         while(position < start && !stack.isEmpty()) {
            SpanRange top = (SpanRange)stack.last();
            int topEnd = top.end;
            Object topItem = top.item;
            if(start < topEnd) {
               normalized.add(new SpanRange(position, start, topItem));
               position = start;
               continue;
            }

            normalized.add(new SpanRange(position, topEnd, topItem));
            position = top.end;
            while(!stack.isEmpty() && position == ((SpanRange)stack.last()).end) {
               stack.removeLast();
            }
         }

         // Text covered by no paragraph range gets the default format.
         if(position < start) {
            normalized.add(new SpanRange(position, start, defaultFormat));
            position = start;
         }

         SpanRange last = (SpanRange)stack.lastOrNull();
         if(last != null) {
            int lastEnd = last.end;
            Object lastItem = last.item;
            int lastStart = last.start;
            // Same bounds merge into one entry. An empty top range is emitted alone and replaced.
            // Otherwise the new range is nested and must end within the top; it is pushed with the
            // top's format merged in, and the outer range resumes once it closes.
            if(lastStart == start && lastEnd == end) {
               stack.removeLast();
               ParagraphFormat combined = ((ParagraphFormat)lastItem).merge(merged);
               stack.addLast(new SpanRange(start, end, combined));
            } else if(lastStart == lastEnd) {
               normalized.add(new SpanRange(lastStart, lastEnd, lastItem));
               stack.removeLast();
               stack.addLast(new SpanRange(start, end, merged));
            } else {
               if(lastEnd < end) {
                  throw new IllegalArgumentException();
               }

               ParagraphFormat combined = ((ParagraphFormat)lastItem).merge(merged);
               stack.addLast(new SpanRange(start, end, combined));
            }
         } else {
            stack.addLast(new SpanRange(start, end, merged));
         }
      }

      int rangeEnd;
      // Flushes ranges still open after the last start, popping every entry that ends at the same
      // offset as the emitted piece.
      for(; position <= content.length() && !stack.isEmpty(); position = rangeEnd) {
         SpanRange top = (SpanRange)stack.last();
         Object topItem = top.item;
         rangeEnd = top.end;
         normalized.add(new SpanRange(position, rangeEnd, topItem));
         while(!stack.isEmpty() && rangeEnd == ((SpanRange)stack.last()).end) {
            stack.removeLast();
         }
      }

      // A trailing stretch after the last range also takes the default format.
      if(position < content.length()) {
         int length = content.length();
         normalized.add(new SpanRange(position, length, defaultFormat));
      }

      // The slice list is therefore never empty; empty text with no ranges yields one empty slice
      // at 0.
      if(normalized.isEmpty()) {
         normalized.add(new SpanRange(0, 0, defaultFormat));
      }

      int normalizedCount = normalized.size();
      ArrayList slices = new ArrayList<>(normalizedCount);
      int sliceCount = normalized.size();
      for(int index = 0; index < sliceCount; index++) {
         SpanRange range = (SpanRange)normalized.get(index);
         int start = range.start;
         int end = range.end;
         String segment = start != end ? content.substring(start, end) : "";
         List segmentAnnotations = StyledTextUtils.rangesWithin(text, start, end, new AnnotationFilter(10));
         StyledText segmentText = new StyledText(segment, segmentAnnotations == null ? emptyList : segmentAnnotations);
         ParagraphFormat paragraphFormat = (ParagraphFormat)range.item;
         // Direction 0 is replaced by the default format's direction, and every other attribute is
         // copied unchanged.
         if(paragraphFormat.direction == 0) {
            int direction = defaultFormat.direction;
            int align = paragraphFormat.align;
            long lineHeight = paragraphFormat.lineHeight;
            IndentSpec indent = paragraphFormat.indent;
            PlatformParagraphFormat platform = paragraphFormat.platform;
            LineHeightSpec lineHeightStyle = paragraphFormat.lineHeightStyle;
            int lineBreak = paragraphFormat.lineBreak;
            int hyphens = paragraphFormat.hyphens;
            MotionSpec motion = paragraphFormat.motion;
            paragraphFormat = new ParagraphFormat(align, direction, lineHeight, indent, platform, lineHeightStyle, lineBreak, hyphens, motion);
         }

         TextStyleSpec segmentFormat = new TextStyleSpec(format.span, defaultFormat.merge(paragraphFormat));
         List annotations = segmentText.annotations;
         List segmentList = annotations == null ? emptyList : annotations;
         List allPlaceholders = (List)this.secondary;
         int placeholderCount = allPlaceholders.size();
         ArrayList segmentPlaceholders = new ArrayList<>(placeholderCount);
         int placeholderTotal = allPlaceholders.size();
         for(int placeholderIndex = 0; placeholderIndex < placeholderTotal; placeholderIndex++) {
            SpanRange placeholder = (SpanRange)allPlaceholders.get(placeholderIndex);
            int placeholderStart = placeholder.start;
            int placeholderEnd = placeholder.end;
            // Any placeholder touching a paragraph must lie wholly inside it, and its offsets are
            // rebased to the paragraph start. Example: paragraph [10,20) and placeholder [12,13)
            // become [2,3) here.
            if(StyledTextUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
               if(start > placeholderStart || placeholderEnd > end) {
                  Checks.fail("placeholder can not overlap with paragraph.");
               }

               Object item = placeholder.item;
               segmentPlaceholders.add(new SpanRange(placeholderStart - start, placeholderEnd - start, item));
            }
         }

         // Each slice measures its own segment; startIndex and endIndex keep the absolute offsets
         // in the full text.
         TextIntrinsicsImpl intrinsics = KotlinHelpers.createIntrinsics(segment, segmentFormat, segmentList, density, fontResolver, segmentPlaceholders, flag);
         ParagraphSlice slice = new ParagraphSlice();
         slice.intrinsics = intrinsics;
         slice.startIndex = start;
         slice.endIndex = end;
         slices.add(slice);
      }

      this.extra = slices;
   }

   @Override
   public void ensureReady() throws WriteException {
      // Waits on the connection waiter in extra, then requires a live connection and a zero
      // permission result. Each failure becomes a WriteException with false as the
      // may-have-applied flag that writeEnabledSetting also uses. On interrupt, the thread's
      // interrupt status is set again before throwing.
      try {
         ((ConnectionWaiter)this.extra).await(new ConnectionCheck(7));
         if(!ShizukuBridge.isConnected()) {
            throw new WriteException("Shizuku \u672a\u8fd0\u884c\u6216\u8fde\u63a5\u5df2\u65ad\u5f00", false);
         }

         if(ShizukuBridge.checkPermission() != 0) {
            throw new WriteException("\u5c1a\u672a\u83b7\u5f97 Shizuku \u6388\u6743\uff0c\u8bf7\u5728\u8bbe\u7f6e\u4e2d\u6388\u6743", false);
         }

         return;
      } catch(InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new WriteException("Shizuku \u8fde\u63a5\u7b49\u5f85\u5df2\u4e2d\u65ad\uff0c\u672a\u5199\u5165", false, e);
      } catch(RuntimeException e) {
         throw new WriteException("Shizuku \u8fde\u63a5\u4e0d\u53ef\u7528", false, e);
      }
   }

   @Override
   public float getMinIntrinsicWidth() {
      // The lazy value runs IntrinsicWidthInitializer(0) on first read and returns the stored
      // number afterwards.
      return ((Number)((LazyValue)this.primary).getValue()).floatValue();
   }

   @Override
   public boolean hasStaleFonts() {
      // True as soon as any one slice reports stale fonts; false for a list whose slices all
      // report none.
      ArrayList slices = (ArrayList)this.extra;
      int size = slices.size();
      for(int index = 0; index < size; index++) {
         if(((ParagraphSlice)slices.get(index)).intrinsics.hasStaleFonts()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void applyEnabledSetting(int userId, int newState, String packageName) {
      // Adapts the argument order and supplies a DefaultWriteCallback.
      writeEnabledSetting(packageName, userId, newState, new DefaultWriteCallback(24));
   }

   @Override
   public float getMaxIntrinsicWidth() {
      // Same as the minimum width but backed by IntrinsicWidthInitializer(1).
      return ((Number)((LazyValue)this.tertiary).getValue()).floatValue();
   }

   public Cancellable subscribe(Subscriber subscriber, Action onFirstSubscriber) {
      // Stays -1 if the subscriber is rejected; otherwise it records the generation read at
      // registration for the returned handle's unsubscribe action.
      IntHolder generation = new IntHolder();
      generation.value = -1;
      int first;
      synchronized(this.primary) {
         // A stored failure makes the registry refuse new subscribers: each one gets the error at
         // once and the empty registration.
         Throwable failure = (Throwable)this.subject;
         if(failure != null) {
            subscriber.onError(failure);
            return Registrations.NONE;
         }

         // The low 27 bits count subscribers, the 4 bits above them hold the generation.
         AtomicInteger counter = (AtomicFlags)this.secondary;
         int current;
         int next;
         do {
            current = counter.get();
            next = current + 1;
         } while(!counter.compareAndSet(current, next));

         // Only the subscriber that raises the count from 0 to 1 triggers onFirstSubscriber, which
         // runs after the lock is released.
         first = (0x7ffffff & next) == 1 ? 1 : 0;
         generation.value = next >>> 27 & 0xf;
         ((ObjectVector)this.tertiary).add(subscriber);
      }

      if(first != 0 && onFirstSubscriber != null) {
         try {
            onFirstSubscriber.invoke();
         } catch(Throwable error) {
            synchronized(this.primary) {
               // Only the first failure is kept. It is sent to every current subscriber, the list
               // is cleared, and the count drops to zero while the generation advances modulo 16.
               // Example: 0x08000002 (generation 1, count 2) becomes 0x10000000 (generation 2,
               // count 0), and generation 15 wraps to 0.
               if((Throwable)this.subject == null) {
                  this.subject = error;
                  ObjectVector subscribers = (ObjectVector)this.tertiary;
                  Object[] items = subscribers.items;
                  int size = subscribers.size;
                  for(int index = 0; index < size; index++) {
                     ((Subscriber)items[index]).onError(error);
                  }

                  ((ObjectVector)this.tertiary).clear();
                  AtomicInteger counter = (AtomicFlags)this.secondary;
                  int current;
                  do {
                     current = counter.get();
                  } while(!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
               }
            }
         }
      }

      Object sentinel = TabStateHolder.SENTINEL;
      UnsubscribeAction unsubscribe = new UnsubscribeAction(0);
      unsubscribe.subscriber = subscriber;
      unsubscribe.owner = this;
      unsubscribe.generation = generation;
      TabStateHolder handle = new TabStateHolder(25);
      handle.target = unsubscribe;
      handle.state = new AtomicFlags(0);
      return handle;
   }

   /**
    * Uses subject as the Layout, secondary as the ascending paragraph end offsets, primary and
    * tertiary as a result cache and its filled flags, and extra as a reusable char buffer.
    */
   public Bidi getParagraphBidi(int paragraphIndex) {
      Layout layout = (Layout)this.subject;
      ArrayList paragraphEnds = (ArrayList)this.secondary;
      ArrayList bidiCache = (ArrayList)this.primary;
      boolean[] cached = (boolean[])this.tertiary;
      // The flag array lets a cached null, meaning no reordering needed, be told apart from an
      // entry not yet computed.
      if(cached[paragraphIndex]) {
         return (Bidi)bidiCache.get(paragraphIndex);
      }

      int start;
      if(paragraphIndex == 0) {
         start = 0;
      } else {
         start = ((Number)paragraphEnds.get(paragraphIndex - 1)).intValue();
      }

      int end = ((Number)paragraphEnds.get(paragraphIndex)).intValue();
      int length = end - start;
      char[] buffer = (char[])this.extra;
      // The scratch buffer is reused when it is large enough and may be longer than the paragraph.
      // Example: an 8-char buffer and a 12-char paragraph force a new array.
      char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;
      TextUtils.getChars(layout.getText(), start, end, chars, 0);
      Bidi bidi;
      if(Bidi.requiresBidi(chars, 0, length)) {
         // A right-to-left paragraph (Layout direction -1) analyses with
         // Bidi.DIRECTION_RIGHT_TO_LEFT (1), otherwise left-to-right (0).
         int flags = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1 ? 1 : 0;
         bidi = new Bidi(chars, 0, null, 0, length, flags);
         // A single run means one uniform direction, so null is stored and callers skip run
         // handling.
         if(bidi.getRunCount() == 1) {
            bidi = null;
         }
      } else {
         bidi = null;
      }

      bidiCache.set(paragraphIndex, bidi);
      cached[paragraphIndex] = true;
      if(bidi != null) {
         // A kept Bidi still refers to its array, so that array is not reused as buffer.
         char[] current = (char[])this.extra;
         if(chars == current) {
            chars = null;
         } else {
            chars = current;
         }
      }

      // When no Bidi is kept, the array just used, possibly freshly allocated and larger, becomes
      // the buffer.
      this.extra = chars;
      return bidi;
   }

   public void drain(FloatMapper consumer) {
      // Swaps the active subscriber vector with the spare one, so later subscribe calls add to the
      // emptied vector. It then resets the count to zero, advances the generation as a failure
      // does, and hands each drained subscriber to the consumer while still holding the lock.
      synchronized(this.primary) {
         ObjectVector pending = (ObjectVector)this.tertiary;
         this.tertiary = (ObjectVector)this.extra;
         this.extra = pending;
         AtomicInteger counter = (AtomicFlags)this.secondary;
         int current;
         do {
            current = counter.get();
         } while(!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));

         int size = pending.size;
         for(int index = 0; index < size; index++) {
            consumer.invoke(pending.get(index));
         }

         pending.clear();
      }
   }

   public float getHorizontal(int offset, boolean primary) {
      Layout layout = (Layout)this.subject;
      // Offsets past the end of their line are clamped to it. Example: offset 15 on a line ending
      // at 12 is measured at 12.
      int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
      if(offset > lineEnd) {
         offset = lineEnd;
      }

      if(primary) {
         return layout.getPrimaryHorizontal(offset);
      }

      return layout.getSecondaryHorizontal(offset);
   }

   @Override
   public void writeEnabledSetting(String packageName, int userId, int newState, WriteCallback callback) {
      try {
         // Arguments are checked before any connection work.
         FreezeCommands.check(userId, newState, packageName);
         ensureReady();
         boolean uncertain = true;
         int invoked = 0;
         try {
            IBinder currentBinder = ShizukuBridge.binder;
            IBinder cachedBinder = (IBinder)this.subject;
            String callingPackage = null;
            IBinder packageBinder;
            // Reuses the cached package-manager proxy and method while the Shizuku binder is the
            // one seen at lookup and the package binder is alive. Otherwise it repeats the lookup
            // and records both binders.
            if(cachedBinder != currentBinder || (packageBinder = (IBinder)this.secondary) == null || !packageBinder.isBinderAlive()) {
               String[] signatures = {"Landroid/os/ServiceManager;", "Landroid/content/pm/IPackageManager"};
               Unsafe unsafe = HiddenApiBypass.unsafe;
               HashSet exemptions = HiddenApiExemptions.prefixes;
               // The exemption set keeps its earlier prefixes, so every lookup passes the union to
               // HiddenApiBypass.
               exemptions.addAll(Arrays.asList(signatures));
               String[] allExemptions = new String[exemptions.size()];
               exemptions.toArray(allExemptions);
               HiddenApiBypass.setExemptions(allExemptions);
               IBinder binder = ServiceLookup.getService("package");
               if(binder == null) {
                  throw new WriteException("\u7cfb\u7edf PackageManager Binder \u4e0d\u53ef\u7528", false);
               }

               Method asInterface = Class.forName("android.content.pm.IPackageManager$Stub")
                     .getMethod("asInterface", IBinder.class);
               Object[] arguments = new Object[1];
               BinderProxyWrapper wrapper = new BinderProxyWrapper();
               wrapper.original = binder;
               arguments[0] = wrapper;
               this.primary = asInterface.invoke(null, arguments);
               Class<?> managerClass = Class.forName("android.content.pm.IPackageManager");
               Class[] parameterTypes = new Class[5];
               parameterTypes[0] = String.class;
               Class<Integer> intType = int.class;
               parameterTypes[1] = intType;
               parameterTypes[2] = intType;
               parameterTypes[3] = intType;
               parameterTypes[4] = String.class;
               // Looks up setApplicationEnabledSetting(String, int, int, int, String); the call
               // below passes package, new state, flags 0, user and calling package in that order.
               this.tertiary = managerClass.getMethod("setApplicationEnabledSetting", parameterTypes);
               this.subject = currentBinder;
               this.secondary = binder;
            }

            // When the Shizuku server is not running as uid 0, the write names com.android.shell
            // as the calling package; as uid 0 it passes null.
            if(ShizukuBridge.getServerUid() != 0) {
               callingPackage = "com.android.shell";
            }

            // From here on a failure may come after the system received the call, which the
            // invoked flag records for the error path.
            callback.beforeWrite();
            invoked = 1;
            ((Method)this.tertiary).invoke(this.primary, packageName, newState, 0, userId, callingPackage);
            // A binder that changed or died during the call leaves the outcome unknown, so the
            // exception says the write may have applied.
            if(currentBinder != ShizukuBridge.binder || !currentBinder.isBinderAlive()) {
               throw new WriteException("Shizuku \u5728\u64cd\u4f5c\u4e2d\u65ad\u5f00\uff0c\u7ed3\u679c\u5f85\u6838\u5bf9", true);
            }

            ensureReady();
            return;
         } catch(WriteException e) {
            throw e;
         } catch(ReflectiveOperationException | RuntimeException e) {
            Throwable cause = e;
            if(cause instanceof InvocationTargetException && cause.getCause() != null) {
               cause = cause.getCause();
            }

            // A failure counts as not applied if it came before the call, or if the system
            // rejected it with SecurityException or IllegalArgumentException. Any other error
            // after the call may still have applied.
            boolean mayHaveApplied = invoked == 0 || cause instanceof SecurityException || cause instanceof IllegalArgumentException
                  ? false : uncertain;
            throw new WriteException("Shizuku \u5199\u5165\u5931\u8d25\uff1a" + cause.getClass().getSimpleName()
                  + "\uff0c\u672a\u5207\u6362\u6743\u9650\u6e90", mayHaveApplied, cause);
         }
      } catch(Throwable thrown) {
         // Rethrows any throwable unchanged, checked or not, without wrapping it again.
         throw sneakyThrow(thrown);
      }
   }

   public float getHorizontalPosition(int offset, boolean usePrimaryDirection, boolean upstream) {
      Layout layout = (Layout)this.subject;
      // Downstream lookups, and offsets strictly inside a line, use the plain clamped horizontal
      // position.
      if(!upstream) {
         return getHorizontal(offset, usePrimaryDirection);
      }

      int line = RecoveryRecords.lineForOffset(layout, offset, upstream);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      if(offset != lineStart && offset != lineEnd) {
         return getHorizontal(offset, usePrimaryDirection);
      }

      // At the very start or end of the text there is no neighbouring line, so the plain position
      // is used.
      if(offset != 0 && offset != layout.getText().length()) {
         int paragraph = getParagraphForOffset(offset, upstream);
         // Starts as the paragraph direction and is flipped below to pick the edge.
         boolean edge;
         if(layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraph))) == -1) {
            edge = true;
         } else {
            edge = false;
         }

         // Runs are computed over the line without its trailing whitespace, rebased to
         // paragraph-relative offsets for createLineBidi.
         int visibleEnd = trimTrailingWhitespace(lineEnd, lineStart);
         int paragraphStart = getParagraphStart(paragraph);
         int relativeStart = lineStart - paragraphStart;
         int relativeEnd = visibleEnd - paragraphStart;
         Bidi paragraphBidi = getParagraphBidi(paragraph);
         Bidi lineBidi;
         if(paragraphBidi != null) {
            lineBidi = paragraphBidi.createLineBidi(relativeStart, relativeEnd);
         } else {
            lineBidi = null;
         }

         if(lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            DirectionalRun[] runs = new DirectionalRun[runCount];
            for(int run = 0; run < runCount; run++) {
               // Run bounds are shifted back to absolute offsets, and an odd embedding level marks
               // a right-to-left run.
               runs[run] = new DirectionalRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart,
                     lineBidi.getRunLevel(run) % 2 == 1);
            }

            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            for(int run = 0; run < levelCount; run++) {
               levels[run] = (byte)lineBidi.getRunLevel(run);
            }

            // After reordering, runs are in visual left-to-right order, so their indexes give left
            // and right neighbours.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            if(offset == lineStart) {
               int index = 0;
               while(true) {
                  if(index >= runCount) {
                     index = -1;
                     break;
                  }

                  if(runs[index].start == offset) {
                     break;
                  }

                  index++;
               }

               DirectionalRun found = runs[index];
               // At a line start the edge flips when the primary direction is wanted or the run's
               // direction matches the paragraph's. The leftmost or rightmost run then gives the
               // line's left or right bound, and any other run uses its neighbour's start.
               if(usePrimaryDirection || edge == found.rtl) {
                  if(!edge) {
                     edge = true;
                  } else {
                     edge = false;
                  }
               }

               if(index == 0 && edge) {
                  return layout.getLineLeft(line);
               }

               if(index == runCount - 1 && !edge) {
                  return layout.getLineRight(line);
               }

               if(edge) {
                  return layout.getPrimaryHorizontal(runs[index - 1].start);
               }

               return layout.getPrimaryHorizontal(runs[index + 1].start);
            }

            // A line-end offset inside trailing whitespace is pulled back to the last visible
            // character so it matches a run end.
            int target = offset > visibleEnd ? trimTrailingWhitespace(offset, lineStart) : offset;
            int index = 0;
            while(true) {
               if(index >= runCount) {
                  index = -1;
                  break;
               }

               if(runs[index].end == target) {
                  break;
               }

               index++;
            }

            DirectionalRun found = runs[index];
            // At a line end the flip rule is reversed: the edge flips only for the secondary
            // direction when the run's direction differs from the paragraph's.
            if(!usePrimaryDirection && edge != found.rtl) {
               if(!edge) {
                  edge = true;
               } else {
                  edge = false;
               }
            }

            if(index == 0 && edge) {
               return layout.getLineLeft(line);
            }

            if(index == runCount - 1 && !edge) {
               return layout.getLineRight(line);
            }

            if(edge) {
               return layout.getPrimaryHorizontal(runs[index - 1].end);
            }

            return layout.getPrimaryHorizontal(runs[index + 1].end);
         }

         // With one run, the first character's direction decides. Example: a left-to-right
         // paragraph and text, secondary direction, offset at the line start: edge starts false,
         // equals startRtl, flips to true, and the line's left bound is returned.
         boolean startRtl = layout.isRtlCharAt(lineStart);
         if(usePrimaryDirection || edge == startRtl) {
            if(!edge) {
               edge = true;
            } else {
               edge = false;
            }
         }

         if(offset == lineStart ? edge : !edge) {
            return layout.getLineLeft(line);
         }

         return layout.getLineRight(line);
      }

      return getHorizontal(offset, usePrimaryDirection);
   }

   /**
    * Binary search over the ascending paragraph end offsets. A miss yields the insertion point,
    * the first paragraph ending after the offset. An exact match on an end belongs to the next
    * paragraph downstream and the ending one upstream. Example: ends [5,12]: offset 7 gives 1,
    * offset 5 gives 1 downstream and 0 upstream.
    */
   public int getParagraphForOffset(int offset, boolean upstream) {
      ArrayList paragraphEnds = (ArrayList)this.secondary;
      Integer key = offset;
      int size = paragraphEnds.size();
      Ranges.checkRange(paragraphEnds.size(), size);
      int high = size - 1;
      int low = 0;
      int found;
      while(true) {
         if(low > high) {
            low++;
            found = -low;
            break;
         }

         found = low + high >>> 1;
         int comparison = Comparisons.compare((Comparable)paragraphEnds.get(found), key);
         if(comparison < 0) {
            low = found + 1;
            continue;
         }

         if(comparison <= 0) {
            break;
         }

         high = found - 1;
      }

      int index;
      if(found < 0) {
         found++;
         index = -found;
      } else {
         index = found + 1;
      }

      if(upstream && index > 0) {
         int previous = index - 1;
         if(offset == ((Number)paragraphEnds.get(previous)).intValue()) {
            return previous;
         }
      }

      return index;
   }

   /**
    * Paragraph 0 starts at 0; every other paragraph starts at the previous one's end.
    */
   public int getParagraphStart(int paragraphIndex) {
      if(paragraphIndex == 0) {
         return 0;
      }

      return ((Number)((ArrayList)this.secondary).get(paragraphIndex - 1)).intValue();
   }

   // Moves end back over trailing whitespace, but not before start.
   public int trimTrailingWhitespace(int end, int start) {
      // Whitespace here is space, newline, U+1680, U+2000 through U+200A except U+2007, U+205F and
      // U+3000. Example: line [0,4) over "ab  " returns 2.
      for(; end > start; end--) {
         char character = ((Layout)this.subject).getText().charAt(end - 1);
         if(character != ' ' && character != '\n' && character != '\u1680'
               && (CharComparisons.compare(character, 8192) < 0 || CharComparisons.compare(character, 8202) > 0 || character == '\u2007') && character != '\u205f'
               && character != '\u3000') {
            return end;
         }
      }

      return end;
   }

   @Override
   public String name() {
      return "Shizuku";
   }

   /**
    * Stores the value, then pushes it to any flow registered for the key in either the primary or
    * tertiary map.
    */
   public void set(Object value, String key) {
      ((LinkedHashMap)this.subject).put(key, value);
      ValueFlow flow = (ValueFlow)((LinkedHashMap)this.primary).get(key);
      if(flow != null) {
         flow.update(value);
      }

      ValueFlow otherFlow = (ValueFlow)((LinkedHashMap)this.tertiary).get(key);
      if(otherFlow != null) {
         otherFlow.update(value);
      }
   }

   /**
    * Registry setup: a lock object, the packed count-and-generation counter, and the active and
    * spare subscriber vectors.
    */
   public ShizukuLayoutHelper() {
      this.primary = new Object();
      this.secondary = new AtomicFlags(0);
      this.tertiary = new ObjectVector();
      this.extra = new ObjectVector();
   }

   /**
    * The initial state is copied into subject; the other maps start empty, and a StateSaver bound
    * to this instance goes into extra.
    */
   public ShizukuLayoutHelper(Map initialState) {
      this.subject = new LinkedHashMap<>(initialState);
      this.secondary = new LinkedHashMap<>();
      this.primary = new LinkedHashMap<>();
      this.tertiary = new LinkedHashMap<>();
      StateSaver saver = new StateSaver(4);
      saver.owner = this;
      this.extra = saver;
   }

   public ShizukuLayoutHelper(int ignored) {
   }

   /**
    * The unchecked cast to T lets checked exceptions leave without being declared; the
    * RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
