/*
 * Bundles several unrelated behaviours behind one class, with the `kind` field choosing how key
 * mapping and profile-installer logging behave. The root backend part runs shell commands through
 * `su`. `ensureReady` checks that the shell really runs as uid 0, and `applyEnabledSetting` runs
 * one command built by `FreezeCommands`. `writeEnabledSetting` keeps an interactive `su` session
 * open so that a guard check can run between the root handshake and sending the command. Other
 * members cover curve interpolation, lock-free removal from a shared linked registry, deleting
 * text around the cursor, hit-test rules for layout nodes and keyboard-shortcut mapping.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RootProfileInstaller implements KeyEventMapper, HitTestTarget, ProfileDiagnostics, BackendType, ScrollFeedback {
   /**
    * Selects the branch taken by `map`, `onDiagnostic` and `onResult`; 19 silences both logging
    * methods and 8 picks the full key table in `map`.
    */
   public final int kind;

   public RootProfileInstaller(int first, int second) {
      kind = 10;
   }

   public RootProfileInstaller(int kind) {
      this.kind = kind;
   }

   /**
    * Looks up `|x|` in a piecewise-linear table and reapplies the sign of x; `datax` must be
    * sorted ascending because the lookup is a binary search. Example with datax {1,2,4}, datay
    * {10,20,40}: x = -3 falls between 2 and 4, the fraction is (3-2)/(4-2) = 0.5, y = 20 + 20*0.5
    * = 30, and the result is -30.
    */
   public static final float interpolate(float x, float[] datax, float[] datay) {
      float xrange = Math.abs(x);
      float sign = Math.signum(x);
      int index = Arrays.binarySearch(datax, xrange);
      float y;
      // An exact hit returns the stored y directly, so x = 2 in the example gives 20.
      if (index >= 0) {
         y = datay[index];
      } else {
         // Turns the negative search result into the insertion point, the index of the first datax
         // value greater than xrange.
         index = -(index + 1);
         // True while the insertion point is still inside the array; an insertion point equal to
         // the length means xrange lies past the last sample.
         if (index - 1 < datax.length - 1) {
            float highY;
            float highX;
            float lowY;
            float lowX;
            // In this branch lowX and highX hold the bracketing datax values, and lowY and highY
            // hold the matching datay values.
            if (index - 1 == -1) {
               highX = datax[0];
               highY = datay[0];
               lowX = 0.0F;
               lowY = 0.0F;
            } else {
               lowX = datax[index - 1];
               highX = datax[index];
               lowY = datay[index - 1];
               highY = datay[index];
            }

            // The fraction is clamped to [0, 1], and two equal x values give 0 instead of dividing
            // by zero.
            y = Math.max(0.0F, Math.min(1.0F, lowX == highX ? 0.0F : (xrange - lowX) / (highX - lowX)));
            y = lowY + (highY - lowY) * y;
         } else {
            // beyond the last point: extend the last ratio, keeping the sign of x
            float lastX = datax[datax.length - 1];
            float lastY = datay[datax.length - 1];
            return lastX != 0.0F ? lastY / lastX * x : 0.0F;
         }
      }

      return y * sign;
   }

   // Removes the instance from the shared linked set, relinking its neighbours.
   public static final void unregister(RootProfileInstaller instance) {
      // Optimistic retry loop: each pass builds a new immutable set from the current snapshot and
      // publishes it with compare-and-set, starting over if another thread swapped the registry
      // first.
      AtomicRef registry;
      LinkedSet current;
      LinkedSet updated;
      do {
         registry = SharedState.instances;
         current = (LinkedSet) registry.getValue();
         LinkMap links = current.links;
         Links entry = (Links) links.get(instance);
         // An instance that is not registered leaves the snapshot unchanged, which also ends the
         // loop without a compare-and-set.
         if (entry == null) {
            updated = current;
         } else {
            Object previous = entry.previous;
            Object next = entry.next;
            TrieNode root = links.root;
            // Removes the key from the hash trie, using 0 as the hash for null; an unchanged root
            // means nothing was removed, and a null root means the map became empty.
            TrieNode newRoot = root.remove(instance != null ? instance.hashCode() : 0, 0, instance);
            if (root != newRoot) {
               if (newRoot == null) {
                  links = LinkMap.EMPTY;
               } else {
                  links = new LinkMap(newRoot, links.size - 1);
               }
            }
            Sentinels end = Sentinels.END_OF_CHAIN;
            // Each neighbour's entry is rewritten to point past the removed instance, so the chain
            // stays doubly linked; the end-of-chain sentinel marks a missing neighbour.
            if (previous != end) {
               Links previousLinks = (Links) links.get(previous);
               links = links.put(previous, new Links(previousLinks.previous, next));
            }
            if (next != end) {
               Links nextLinks = (Links) links.get(next);
               links = links.put(next, new Links(previous, nextLinks.next));
            }
            // The head changes only when the removed instance was first, in which case its
            // successor becomes the new head.
            Object first = previous != end ? current.first : next;
            // When a successor exists the tail stays as it was; otherwise the removed instance was
            // last and its predecessor becomes the tail.
            if (next != end) {
               previous = current.last;
            }
            updated = new LinkedSet(first, previous, links);
         }
      } while (current != updated && !registry.compareAndSet(current, updated));
   }

   private final void store(int code, Object value) {
   }

   private final void clear() {
   }

   /**
    * Trims the text and caps it at 300 characters so it fits into error messages; a 500-character
    * output keeps its first 300, and blank output becomes a fixed placeholder message.
    */
   public static String trimOutput(String output) {
      String trimmed = output.trim();
      String result;
      if (trimmed.isEmpty()) {
         result = "无有效输出";
      } else {
         int endIndex = Math.min(300, trimmed.length());
         result = trimmed.substring(0, endIndex);
      }

      return result;
   }

   /**
    * Runs one command as `su -c <command>` and returns its result without checking the exit code.
    * The boolean passed to `RootException` is true where the command may have run with an unknown
    * outcome (timeout, interrupt) and false where `su` could not be started.
    */
   public static ProcessResult runRootCommand(String command) throws RootException {
      try {
         ProcessResult result = ProcessRunner.run(List.of("su", "-c", command));
         if (result.timedOut) {
            throw new RootException("Root 操作超时，已尝试关闭本工具会话，系统结果待核对", true);
         }
         return result;
      } catch (IOException e) {
         throw new RootException("无法启动 su，请安装并授权 Root 管理器", false, e);
      } catch (InterruptedException e) {
         // Restores the interrupt flag before converting the interrupt into a `RootException`, so
         // callers can still see it.
         Thread.currentThread().interrupt();
         throw new RootException("Root 操作中断，系统结果待核对", true, e);
      }
   }

   /**
    * Deletes text around a collapsed cursor only when the range touches a `GlyphSpan`, and widens
    * the range to cover each such span whole. Returns false for a null editable, negative lengths,
    * a missing or non-collapsed selection, an invalid code-point range, or a range with no such
    * span. Example without code points: cursor 5, before 2, after 0 gives range 3..5, and a span
    * over 2..4 widens it to 2..5.
    */
   public static boolean handleDeleteSurroundingText(TextInputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
      if (editable != null && beforeLength >= 0 && afterLength >= 0) {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            int end;
            if (inCodePoints) {
               // walk back by code points; a broken surrogate pair makes the range invalid
               int remainingBefore = Math.max(beforeLength, 0);
               int length = editable.length();
               findStart: {
                  // The backward walk runs only while the cursor lies within the text; otherwise
                  // `selectionStart` becomes -1 and the method returns false.
                  if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                     boolean pendingLowSurrogate = false;
                     while (true) {
                        // Each whole code point lowers the count by one. For "a😀b" with the cursor
                        // at 3 and a count of 1, index 2 is a low surrogate and index 1 its high
                        // surrogate, so the range starts at 1.
                        if (remainingBefore == 0) {
                           break findStart;
                        }
                        if (--selectionStart < 0) {
                           // Reaching the start of the text is fine unless half a surrogate pair
                           // is pending; a clean stop clamps the start to 0.
                           if (pendingLowSurrogate) {
                              break;
                           }
                           selectionStart = 0;
                           break findStart;
                        }
                        char charAt = editable.charAt(selectionStart);
                        if (pendingLowSurrogate) {
                           if (!Character.isHighSurrogate(charAt)) {
                              break;
                           }
                           remainingBefore--;
                           pendingLowSurrogate = false;
                           continue;
                        }
                        if (!Character.isSurrogate(charAt)) {
                           remainingBefore--;
                           continue;
                        }
                        // Walking backwards, a high surrogate without a following low surrogate is
                        // an unpaired half and makes the range invalid.
                        if (Character.isHighSurrogate(charAt)) {
                           break;
                        }
                        pendingLowSurrogate = true;
                     }
                  }
                  selectionStart = -1;
               }
               // walk forward by code points in the same way
               int remainingAfter = Math.max(afterLength, 0);
               end = editable.length();
               findEnd: {
                  // Mirrors the backward walk: it counts forward code points from the cursor and
                  // leaves `end` at -1 on an unpaired surrogate.
                  if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                     boolean pendingHighSurrogate = false;
                     while (true) {
                        if (remainingAfter == 0) {
                           end = selectionEnd;
                           break findEnd;
                        }
                        // Running off the end of the text keeps `end` at the text length unless a
                        // high surrogate is still waiting for its low half.
                        if (selectionEnd >= end) {
                           if (pendingHighSurrogate) {
                              break;
                           }
                           break findEnd;
                        }
                        char charAt = editable.charAt(selectionEnd);
                        if (pendingHighSurrogate) {
                           if (!Character.isLowSurrogate(charAt)) {
                              break;
                           }
                           remainingAfter--;
                           selectionEnd++;
                           pendingHighSurrogate = false;
                           continue;
                        }
                        if (!Character.isSurrogate(charAt)) {
                           remainingAfter--;
                           selectionEnd++;
                           continue;
                        }
                        // A low surrogate met before its high half is unpaired and invalid.
                        if (Character.isLowSurrogate(charAt)) {
                           break;
                        }
                        selectionEnd++;
                        pendingHighSurrogate = true;
                     }
                  }
                  end = -1;
               }
               if (selectionStart == -1 || end == -1) {
                  return false;
               }
            } else {
               // In plain char mode the range is simply clamped to the text bounds, with no
               // surrogate check.
               selectionStart = Math.max(selectionStart - beforeLength, 0);
               end = Math.min(selectionEnd + afterLength, editable.length());
            }
            GlyphSpan[] spans = editable.getSpans(selectionStart, end, GlyphSpan.class);
            if (spans != null && spans.length > 0) {
               for (GlyphSpan span : spans) {
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  selectionStart = Math.min(spanStart, selectionStart);
                  end = Math.max(spanEnd, end);
               }
               // The widened span range is clamped again, because span bounds can reach past the
               // computed range.
               int deleteStart = Math.max(selectionStart, 0);
               int deleteEnd = Math.min(end, editable.length());
               // Wraps the delete in a batch edit so the connection sees one combined change.
               connection.beginBatchEdit();
               editable.delete(deleteStart, deleteEnd);
               connection.endBatchEdit();
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public void ensureReady() throws RootException {
      // Authorization is confirmed only when `id -u` exits with 0 and prints exactly "0" once
      // surrounding whitespace is trimmed.
      ProcessResult result = runRootCommand("id -u");
      String id = (String)result.output;
      if (result.exitCode != 0 || !id.trim().equals("0")) {
         throw new RootException("Root 未授权：" + trimOutput(id), false);
      }
   }

   @Override
   public boolean interceptsOutOfBounds(UiNode node) {
      return false;
   }

   @Override
   public int nodeKind() {
      return 8;
   }

   @Override
   public void applyEnabledSetting(int userId, int setting, String packageName) throws RootException {
      // A non-zero exit throws with the trimmed command output; the false flag marks the failure
      // as a definite result, not an unknown one.
      ProcessResult result = runRootCommand(FreezeCommands.build(userId, setting, packageName));
      if (result.exitCode != 0) {
         throw new RootException("Root 命令失败：" + trimOutput((String)result.output), false);
      }
   }

   @Override
   public boolean acceptsNode(UiNode node) {
      return NodeChecks.isPresent(NodeSearch.find(NodeAccess.unwrap(node), false));
   }

   @Override
   public void childHitTest(LayoutElement node, long position, HitResults results, int pointerType, boolean isInLayer) {
      // Converts the position into the outer coordinator's local space before hit-testing, so
      // results are measured against that node's own bounds.
      NodeChain chain = node.chain;
      Coordinator outer = chain.outer;
      long localPosition = outer.fromParentPosition(position);
      chain.outer.hitTest(Coordinator.SEMANTICS_SOURCE, localPosition, results, 1, isInLayer);
   }

   @Override
   public void onDiagnostic() {
      switch (this.kind) {
         case 19:
            break;
         default:
            // Every kind except 19 logs the compressed-profile diagnostic.
            Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
            break;
      }
   }

   @Override
   public boolean interceptsResult(HitResults results, LayoutElement parent) {
      return false;
   }

   @Override
   public void onResult(int result, Object cause) {
      switch (this.kind) {
         case 19:
            break;
         default: {
            String tag = "ProfileInstaller";
            String resultName;
            switch (result) {
               case 1:
                  resultName = "RESULT_INSTALL_SUCCESS";
                  break;
               case 2:
                  resultName = "RESULT_ALREADY_INSTALLED";
                  break;
               case 3:
                  resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                  break;
               case 4:
                  resultName = "RESULT_NOT_WRITABLE";
                  break;
               case 5:
                  resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                  break;
               case 6:
                  resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                  break;
               case 7:
                  resultName = "RESULT_IO_EXCEPTION";
                  break;
               case 8:
                  resultName = "RESULT_PARSE_EXCEPTION";
                  break;
               case 10:
                  resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                  break;
               case 11:
                  resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                  break;
               default:
                  resultName = "";
            }

            if (result != 6 && result != 7 && result != 8) {
               Log.d(tag, resultName);
            } else {
               Log.e(tag, resultName, (Throwable)cause);
            }
            break;
         }
      }
   }

   @Override
   public void writeEnabledSetting(String packageName, int userId, int setting, WriteCallback guard) throws RootException {
      List<String> script = List.of("su");
      String gateScript = FreezeCommands.build(userId, setting, packageName);
      long deadlineNanos = System.nanoTime() + 10000000000L;
      String token = UUID.randomUUID().toString().replace("-", "");
      StreamCollector tracker = new StreamCollector();
      CountDownLatch readyLatch = tracker.readyLatch = new CountDownLatch(1);
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      tracker.output = output;
      tracker.errorOutput = new ByteArrayOutputStream();
      tracker.readyMarker = Texts.concat("LF_READY_", token);
      tracker.doneMarker = Texts.concat3("LF_DONE_", token, " ");
      VarHandle.storeStoreFence();
      Thread outputReader = null;
      FutureTask waiter = null;
      Process process = null;
      // true once the freeze command may have reached the shell
      boolean commandSent = false;
      int exitValue;
      String shellOutput;
      try {
         // Merges stderr into stdout, so the single reader thread sees the markers and any error
         // text in one stream.
         process = new ProcessBuilder(script).redirectErrorStream(true).start();
         InputStream outputInput = process.getInputStream();
         outputReader = new Thread(new TwoArgTask(tracker, outputInput), "freezer-root-output");
         outputReader.setDaemon(true);
         outputReader.start();
         OutputStream processOutput = process.getOutputStream();
         // The shell prints the ready marker only when it runs as uid 0; otherwise it prints the
         // denied marker and exits with status 1.
         String readyScript = "if [ \"$(id -u)\" = \"0\" ]; then printf '%s\\n' 'LF_READY_"
               + token
               + "'; else printf '%s\\n' 'LF_DENIED_"
               + token + "'; exit 1; fi\n";
         Charset charset = StandardCharsets.UTF_8;
         processOutput.write(readyScript.getBytes(charset));
         processOutput.flush();
         // If the latch is not released in time, no command has been sent and the failure is
         // reported as definite.
         boolean gateOpened = readyLatch.await(Helpers.remainingNanos(deadlineNanos), TimeUnit.NANOSECONDS);
         if (!gateOpened) {
            throw new RootException("Root 授权等待超时，未发送冻结命令", false, null);
         }
         // A released latch without the ready flag counts as a denial, and the collected output is
         // put in the message.
         if (!tracker.ready) {
            StringBuilder builder = new StringBuilder("Root 未授权，未发送冻结命令：");
            String denied;
            // Locks the buffer shared with the reader thread so the text is read consistently.
            synchronized (output) {
               denied = output.toString(charset);
            }
            throw new RootException(builder.append(denied).toString(), false, null);
         }

         // final guard check runs on its own thread and must finish before the deadline
         waiter = new FutureTask<>(new GuardCallable(guard));
         Thread gate = new Thread(waiter, "freezer-root-gate");
         gate.setDaemon(true);
         gate.start();
         // Waits for the guard only until the deadline; a timeout raises `TimeoutException`, and a
         // failure inside the guard arrives as `ExecutionException`.
         waiter.get(Helpers.remainingNanos(deadlineNanos), TimeUnit.NANOSECONDS);
         // Sending the command needs time left and a live shell, because a dead session could not
         // report the outcome.
         if (Helpers.remainingNanos(deadlineNanos) <= 0L || !process.isAlive()) {
            throw new RootException("Root 会话已结束或超时，未发送冻结命令", false, null);
         }
         // Captures the command's exit status, echoes it after the done marker, and makes the
         // shell exit with the same status, so the marker can be checked against the process exit
         // value.
         String finalScript = gateScript + "\n__lf_status=$?\nprintf '%s %s\\n' 'LF_DONE_"
               + token
               + "' \"$__lf_status\"\nexit \"$__lf_status\"\n";

         // Set before writing, so an I/O error during the write is reported as an uncertain
         // outcome rather than as "not sent".
         commandSent = true;
         processOutput.write(finalScript.getBytes(charset));
         processOutput.flush();
         // Closing stdin ends the shell's input, letting it exit after the script.
         processOutput.close();
         if (!process.waitFor(Helpers.remainingNanos(deadlineNanos), TimeUnit.NANOSECONDS)) {
            throw new RootException("Root 命令超时，已尝试关闭本工具会话，系统结果待核对", true, null);
         }
         // Gives the reader thread up to 500 ms (or the remaining time plus 1 ms, whichever is
         // less) to collect the last output.
         outputReader.join(Math.min(500L, Helpers.remainingNanos(deadlineNanos) / 1000000L + 1L));
         exitValue = process.exitValue();
         // A missing or mismatched echoed status means the completion receipt is incomplete, so
         // the outcome is reported as uncertain.
         if (tracker.exitStatus == null || tracker.exitStatus.intValue() != exitValue) {
            throw new RootException("Root 命令终态回执不完整，系统结果待核对", true, null);
         }
         synchronized (output) {
            shellOutput = output.toString(charset);
         }
      } catch (IOException e) {
         String message = commandSent
               ? "Root 写入中断，系统结果待核对"
               : "无法启动或连接 Root 会话，未发送冻结命令";
         throw new RootException(message, commandSent, e);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         String message = commandSent
               ? "Root 操作中断，系统结果待核对"
               : "Root 操作中断，未发送冻结命令";
         throw new RootException(message, commandSent, e);
      } catch (TimeoutException e) {
         throw new RootException("Root 最终保护检查超时，未发送冻结命令", false, e);
      } catch (ExecutionException e) {
         // An `Error` thrown by the guard is rethrown unchanged; any other exception becomes a
         // definite "not sent" failure that uses its message when it has one.
         Throwable gateError = e.getCause();
         if (!(gateError instanceof Error)) {
            String message = gateError.getMessage() == null
                  ? "最终保护检查失败，未发送冻结命令"
                  : gateError.getMessage();
            throw new RootException(message, false, gateError);
         }
         throw (Error)gateError;
      } finally {
         // Cancels a guard still running on every exit path, including success.
         if (waiter != null && !waiter.isDone()) {
            waiter.cancel(true);
         }

         if (process != null) {
            // The shell is ended on every path: first a normal destroy, then a forced destroy only
            // if it is still alive. All three streams are then closed with errors ignored.
            process.destroy();
            if (process.isAlive()) {
               process.destroyForcibly();
            }

            Closeable processOutput = process.getOutputStream();
            try {
               processOutput.close();
            } catch (IOException ignored) {
            }

            Closeable processInput = process.getInputStream();
            try {
               processInput.close();
            } catch (IOException ignored) {
            }

            Closeable processError = process.getErrorStream();
            try {
               processError.close();
            } catch (IOException ignored) {
            }
         }

         if (outputReader != null) {
            try {
               // Bounded join of the reader thread; an interrupt here only restores the flag, so
               // the original outcome or exception still propagates.
               outputReader.join(500L);
            } catch (InterruptedException ignored) {
               Thread.currentThread().interrupt();
            }
         }
      }

      // Reached only after a complete receipt; a non-zero status is a definite failure reported
      // with the trimmed shell output.
      if (exitValue != 0) {
         throw new RootException("Root 命令失败：" + trimOutput(shellOutput), false);
      }
   }

   @Override
   public boolean shouldHitTestChildren(LayoutElement layoutNode) {
      SemanticsConfig config = layoutNode.semanticsConfig();
      // Children are skipped only when a semantics config exists and clears semantics.
      return !(config != null && config.clearsSemantics);
   }

   @Override
   public KeyAction map(KeyEvent kv) {
      // Kind 8 uses its own table and returns null when nothing matches; every other kind checks a
      // smaller table first and then falls back to the shared default mapping.
      int kind = this.kind;
      KeyAction action = null;
      switch (kind) {
         case 8: {
            int modifiers = Helpers.modifierMask(kv);
            // Each modifier mask value selects its own key table, and masks not listed leave the
            // action null.
            if (modifiers == 10) {
               if (KeyCodes.matches(Keys.fromKeyCode(kv.getKeyCode()), KeyCodes.KEY_Z)) {
                  action = KeyAction.REDO;
               }
            } else if (modifiers == 2) {
               long key = Keys.fromKeyCode(kv.getKeyCode());
               // INSERT means COPY under this mask but PASTE under mask 8, so the same key changes
               // meaning with its modifiers.
               if (KeyCodes.matches(key, KeyCodes.KEY_C) || KeyCodes.matches(key, KeyCodes.INSERT) || KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                  action = KeyAction.COPY;
               } else if (KeyCodes.matches(key, KeyCodes.KEY_V)) {
                  action = KeyAction.PASTE;
               } else if (KeyCodes.matches(key, KeyCodes.KEY_X)) {
                  action = KeyAction.CUT;
               } else if (KeyCodes.matches(key, KeyCodes.KEY_A)) {
                  action = KeyAction.SELECT_ALL;
               } else if (KeyCodes.matches(key, KeyCodes.KEY_Y)) {
                  action = KeyAction.REDO;
               } else if (KeyCodes.matches(key, KeyCodes.KEY_Z)) {
                  action = KeyAction.UNDO;
               }
            } else if (modifiers == 8) {
               long key = Keys.fromKeyCode(kv.getKeyCode());
               if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                  action = KeyAction.SELECT_LEFT_CHAR;
               } else if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                  action = KeyAction.SELECT_RIGHT_CHAR;
               } else if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                  action = KeyAction.SELECT_UP;
               } else if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                  action = KeyAction.SELECT_DOWN;
               } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_UP)) {
                  action = KeyAction.SELECT_PAGE_UP;
               } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                  action = KeyAction.SELECT_PAGE_DOWN;
               } else if (KeyCodes.matches(key, KeyCodes.HOME) || KeyCodes.matches(key, KeyCodes.NUMPAD_HOME)) {
                  action = KeyAction.SELECT_LINE_START;
               } else if (KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.NUMPAD_END)) {
                  action = KeyAction.SELECT_LINE_END;
               } else if (KeyCodes.matches(key, KeyCodes.INSERT) || KeyCodes.matches(key, KeyCodes.NUMPAD_INSERT)) {
                  action = KeyAction.PASTE;
               }
            } else if (modifiers == 0) {
               long key = Keys.fromKeyCode(kv.getKeyCode());
               if (KeyCodes.matches(key, KeyCodes.LEFT) || KeyCodes.matches(key, KeyCodes.NUMPAD_LEFT)) {
                  action = KeyAction.LEFT_CHAR;
               } else if (KeyCodes.matches(key, KeyCodes.RIGHT) || KeyCodes.matches(key, KeyCodes.NUMPAD_RIGHT)) {
                  action = KeyAction.RIGHT_CHAR;
               } else if (KeyCodes.matches(key, KeyCodes.UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_UP)) {
                  action = KeyAction.UP;
               } else if (KeyCodes.matches(key, KeyCodes.DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_DOWN)) {
                  action = KeyAction.DOWN;
               } else if (KeyCodes.matches(key, KeyCodes.CENTER)) {
                  action = KeyAction.CENTER;
               } else if (KeyCodes.matches(key, KeyCodes.PAGE_UP) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_UP)) {
                  action = KeyAction.PAGE_UP;
               } else if (KeyCodes.matches(key, KeyCodes.PAGE_DOWN) || KeyCodes.matches(key, KeyCodes.NUMPAD_PAGE_DOWN)) {
                  action = KeyAction.PAGE_DOWN;
               } else if (KeyCodes.matches(key, KeyCodes.HOME) || KeyCodes.matches(key, KeyCodes.NUMPAD_HOME)) {
                  action = KeyAction.LINE_START;
               } else if (KeyCodes.matches(key, KeyCodes.END) || KeyCodes.matches(key, KeyCodes.NUMPAD_END)) {
                  action = KeyAction.LINE_END;
               } else if (KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
                  action = KeyAction.NEW_LINE;
               } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                  action = KeyAction.DELETE_PREV_CHAR;
               } else if (KeyCodes.matches(key, KeyCodes.DELETE)) {
                  action = KeyAction.DELETE_NEXT_CHAR;
               } else if (KeyCodes.matches(key, KeyCodes.PASTE)) {
                  action = KeyAction.PASTE;
               } else if (KeyCodes.matches(key, KeyCodes.CUT)) {
                  action = KeyAction.CUT;
               } else if (KeyCodes.matches(key, KeyCodes.COPY)) {
                  action = KeyAction.COPY;
               } else if (KeyCodes.matches(key, KeyCodes.TAB)) {
                  action = KeyAction.TAB;
               }
            }
            return action;
         }
         default: {
            int modifiers = Helpers.modifierMask(kv);
            // Only masks 9 and 1 are handled here; other masks, and unmatched keys under these
            // masks, go straight to the fallback.
            if (modifiers == 9) {
               long key = Keys.fromKeyCode(kv.getKeyCode());
               if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                  action = KeyAction.SELECT_LINE_LEFT;
               } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                  action = KeyAction.SELECT_LINE_RIGHT;
               } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                  action = KeyAction.SELECT_HOME;
               } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                  action = KeyAction.SELECT_END;
               }
            } else if (modifiers == 1) {
               long key = Keys.fromKeyCode(kv.getKeyCode());
               if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                  action = KeyAction.LINE_LEFT;
               } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                  action = KeyAction.LINE_RIGHT;
               } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                  action = KeyAction.HOME;
               } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                  action = KeyAction.END;
               } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                  action = KeyAction.DELETE_FROM_LINE_START;
               }
            }
            // fall back to the shared mapping when nothing matched here
            return action == null ? KeyMappings.DEFAULT.map(kv) : action;
         }
      }
   }

   @Override
   public String name() {
      return "Root";
   }

   @Override
   public void onScrollLimit(int direction, int fromX, int fromY, boolean isMouse) {
   }

   @Override
   public void onScrollProgress(int direction, int fromX, int fromY, int step) {
   }
}
