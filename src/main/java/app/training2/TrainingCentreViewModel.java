/*
 * View model that holds a content repository and an optional error callback, and on creation
 * starts one coroutine in viewModelScope. The body, InitBlock, has no suspension points, so
 * launching it only schedules an immediate Unit result. viewModelScope cancels any running work
 * when the view model is cleared.
 */
package app.training2;

import androidx.lifecycle.ViewModel;

import app.data.repository.ContentRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class TrainingCentreViewModel extends ViewModel {
  public final ContentRepository repository;
  /**
   * Public, mutable and never null-checked, so callers may install or clear the error handler
   * after construction.
   */
  public Function1<? super String, Unit> onError;

  public TrainingCentreViewModel(ContentRepository repository, Function1<? super String, Unit> onError) {
    Intrinsics.checkNotNullParameter(repository, "repository");
    this.repository = repository;
    this.onError = onError;
    // Starts a coroutine in the view model scope; it does no work.
    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitBlock(null));
  }

  @Override
  public void onCleared() {}

  @DebugMetadata(c = "com.syneren.training.centre.TrainingCentreViewModel$1", f = "TrainingCentreViewModel.kt", l = {}, m = "invokeSuspend")
  public static final class InitBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object o, Object o1) {
      CoroutineScope scope = (CoroutineScope) o;
      Continuation completion = (Continuation) o1;
      if (completion != null) {
        completion.getContext();
      }
      Unit unit = Unit.INSTANCE;
      return unit;
    }

    public InitBlock(Continuation<? super InitBlock> completion) {
      // Arity 2 matches the scope and continuation arguments of invoke.
      super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
      // Each start gets a fresh instance bound to its completion, since coroutine state lives in
      // the lambda object.
      return (Continuation<Unit>) (Continuation) new InitBlock((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value carries a failure; otherwise the body finishes at once with
      // Unit.
      kotlin.ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
    }
  }
}
