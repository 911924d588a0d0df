/*
 * Holds the state of a suspended MappingCollector.emit call. On resumption it stores the result,
 * sets the top bit of label and calls emit again, passing itself.
 */
package app.actions3;

import app.profile.MappingCollector;

public final class OwnerCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  
  public int label;
  
  public final MappingCollector owner;
  
  public OwnerCallContinuation(MappingCollector owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
