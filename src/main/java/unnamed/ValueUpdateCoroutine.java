/*
 * Suspend-lambda body that refreshes a view model's entries for one input. It prepares the view
 * model, loads entries for the stored input and publishes the list to both uiState.entries and
 * entries. invoke builds a fresh instance bound to the supplied continuation, runs its body at
 * once and returns the Unit instance.
 */
package unnamed;

public final class ValueUpdateCoroutine extends SuspendLambda implements FloatMapper {
   public final Object input;
   public final DefaultAppsViewModel viewModel;

   public ValueUpdateCoroutine(DefaultAppsViewModel defaultAppsViewModel, Object input, ContinuationCallback continuation) {
      super(1, continuation);
      this.viewModel = defaultAppsViewModel;
      this.input = input;
   }

   @Override
   public final Object invoke(Object value) {
      ContinuationCallback continuation = (ContinuationCallback) value;
      // A new instance per call ties each run to its own continuation while sharing the captured
      // view model and input.
      ValueUpdateCoroutine coroutine = new ValueUpdateCoroutine(this.viewModel, this.input, continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
      // The incoming result is checked for a failure before any work starts.
      KotlinHelpers.throwOnFailure($result);
      DefaultAppsViewModel defaultAppsViewModel = this.viewModel;
      Object input = this.input;
      DefaultAppsViewModel.prepare(defaultAppsViewModel);
      Object list = DefaultAppsViewModel.loadEntries(defaultAppsViewModel, input);
      // Publish the same result to both observable states
      defaultAppsViewModel.uiState.entries.setValue(list);
      defaultAppsViewModel.entries.setValue(list);
      return UnitValue.INSTANCE;
   }
}
