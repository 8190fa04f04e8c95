/*
 * Turns a finished Kotlin Result into a list and pushes it into a ResultSink. A byte tag fixed at
 * construction picks which failure class is unpacked and what type the success value is cast to. A
 * caller builds one ResultForwarder per pending operation with a sink and a kind, then resumeWith
 * is called with the boxed Result. Every call ends in exactly one sink.submit and returns Unit.
 * Failures become a three-slot list: either the fields of a recognised error type, or the class
 * name, toString text and a cause-plus-stack-trace message. Successes become a one-element list
 * holding the cast value or null.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;

/**
 * Hands a {@link Result} to the sink: a failure becomes a three-element error list,
 * a success a single-element list whose value type depends on {@code kind}.
 */
public final class ResultForwarder implements ResultContinuation {
    
    /**
     * Branch selector read on every resumeWith call. Values 0 to 28 have explicit cases. Any other
     * byte, negative values included, falls through to default, which behaves like 27 and 28.
     * Being final, one instance always forwards the same shape of result.
     */
    public final byte kind;
    /**
     * Receiver of every converted result. resumeWith calls submit on it exactly once per
     * invocation, on both the success and the failure path. It is never null-checked, so a null
     * sink throws NullPointerException as soon as a result arrives.
     */
    public final ResultSink sink;
    
    /**
     * Arguments arrive as sink then kind, while the fields are declared kind first; neither
     * assignment depends on the other, so the order has no effect. Nothing is validated: an
     * out-of-range kind is accepted and later routed to the default branch.
     */
    public ResultForwarder(ResultSink sink, byte kind) {
        this.kind = kind;
        this.sink = sink;
    }

    /**
     * Expects input to be a boxed kotlin.Result; anything else fails the cast with
     * ClassCastException before the sink is touched. Each branch unboxes the Result and asks
     * exceptionOrNull_impl for a failure. It then submits either the error list or the value list
     * and returns Unit.INSTANCE, a void-like completion for the Kotlin side.
     */
    @Override
    public final Object resumeWith(Object input) {
        // The branches differ in only two places. One is the failure class unpacked:
        // ErrorWithValues for most kinds, SeriesFailure for kind 5, and PairFailure for 27, 28 and
        // default. The other is the type the success value is cast to, or whether the value is
        // dropped and null sent instead.
        switch (this.kind) {
            // Kind 0 forwards a DataRecord success; kinds 2 and 3 run this same body.
            case (byte)0: {
               Object result = input;
               // The final field is read once into a local; every submit in this branch goes to
               // that same sink.
               ResultSink sink = this.sink;
               // unbox_impl yields the raw stored value, which for a failed Result is Kotlin's
               // internal failure holder. exceptionOrNull_impl extracts the Throwable from that
               // holder. It returns null for any success, including a success whose value is
               // itself null.
               Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
               if (error != null) {
                  // An ErrorWithValues supplies its own first, second and third values in that
                  // order. Any other Throwable is described generically. For example, an
                  // IllegalStateException with message x and no cause yields the name
                  // IllegalStateException and the text java.lang.IllegalStateException: x. The
                  // third entry is built by ExceptionFactory.buildMessage from the Cause: label,
                  // the null cause, the Stacktrace: label and Log.getStackTraceString of the
                  // error.
                  sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
               } else {
                  // Reached only when error is null, so the isFailure_impl test below is false and
                  // the value is cast. A value of another class throws ClassCastException at the
                  // cast instead of reaching the sink.
                  Object value = ((Result)result).unbox_impl();
                  // A null success value passes the cast and is submitted as a one-element list
                  // holding null.
                  sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (DataRecord)value : null));
               }

               // Returning here ends the call and keeps control from falling through into the next
               // case label.
               return Unit.INSTANCE;
            }
            // Kind 1 reports only completion: on success the Result's value is ignored and a list
            // holding a single null is sent. Kinds 4, 6 and 7 do the same, and kind 5 does too but
            // with a different failure class.
            case (byte)1: {
                Object result = input;
                ResultSink sink = this.sink;
                Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
                if (error != null) {
                    // Failure handling matches kind 0, so the receiver can tell success from
                    // failure by list length: one element versus the three passed in on the
                    // failure path.
                    sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
                } else {
                    // The Result's payload is never read here, so whatever value the operation
                    // produced is discarded.
                    sink.submit(CollectionUtils.singletonList(null));
                }

                return Unit.INSTANCE;
            }
            // Same DataRecord forwarding as kind 0.
            case (byte)2: {
                Object result = input;
                ResultSink sink = this.sink;
                Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
                if (error != null) {
                    sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
                } else {
                    Object value = ((Result)result).unbox_impl();
                    sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (DataRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // Third DataRecord kind, with a body identical to kind 0.
         case (byte)3: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (DataRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // Completion-only like kind 1: failures are unpacked as ErrorWithValues, and a success
         // sends a single null.
         case (byte)4: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               sink.submit(CollectionUtils.singletonList(null));
            }

            return Unit.INSTANCE;
         }
         // Kind 5 is the only kind that unpacks SeriesFailure. An ErrorWithValues raised under
         // this kind is not recognised and takes the generic name, text and trace path. Likewise,
         // a SeriesFailure under any other kind is described generically.
         case (byte)5: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               // SeriesFailure contributes its own first, second and third fields in place of the
               // generic description.
               sink.submit(error instanceof SeriesFailure ? CollectionUtils.arrayToList(((SeriesFailure)error).first, ((SeriesFailure)error).second, ((SeriesFailure)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               // Success value discarded; one null element is sent, as in kind 1.
               sink.submit(CollectionUtils.singletonList(null));
            }

            return Unit.INSTANCE;
         }
         // Completion-only with ErrorWithValues failures, the same as kind 1.
         case (byte)6: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               sink.submit(CollectionUtils.singletonList(null));
            }

            return Unit.INSTANCE;
         }
         // Completion-only with ErrorWithValues failures, the same as kinds 1, 4 and 6.
         case (byte)7: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               sink.submit(CollectionUtils.singletonList(null));
            }

            return Unit.INSTANCE;
         }
         // Forwards a BackupLocation success.
         case (byte)8: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               // If the value is not a BackupLocation, ClassCastException escapes from resumeWith
               // and nothing is submitted for that call.
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (BackupLocation)value : null));
            }

            return Unit.INSTANCE;
         }
         // String success, shared with kinds 17 and 21. Example: a success holding abc is
         // submitted as a one-element list containing abc.
         case (byte)9: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (String)value : null));
            }

            return Unit.INSTANCE;
         }
         // ItemRecord success; kinds 14 and 16 do the same.
         case (byte)10: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (ItemRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // Boolean success, as in kinds 12, 18 and 26. True, false or null each becomes the list's
         // single element, so a null Boolean looks to the sink exactly like a completion-only
         // kind.
         case (byte)11: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (Boolean)value : null));
            }

            return Unit.INSTANCE;
         }
         // Boolean success, identical to kind 11.
         case (byte)12: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (Boolean)value : null));
            }

            return Unit.INSTANCE;
         }
         // ConfigRecord success with ErrorWithValues failures.
         case (byte)13: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (ConfigRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // ItemRecord success, identical to kind 10.
         case (byte)14: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (ItemRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // Raw List success with ErrorWithValues failures. Kinds 27, 28 and default also cast to
         // List but unpack PairFailure, so only the error shape differs between them.
         case (byte)15: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               // Because of type erasure, only the outer object is checked to be a List. Its
               // elements are passed along unchecked, whatever their type.
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (List)value : null));
            }

            return Unit.INSTANCE;
         }
         // ItemRecord success, identical to kind 10.
         case (byte)16: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (ItemRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // String success, identical to kind 9.
         case (byte)17: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (String)value : null));
            }

            return Unit.INSTANCE;
         }
         // Boolean success, identical to kind 11.
         case (byte)18: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (Boolean)value : null));
            }

            return Unit.INSTANCE;
         }
         // EventRecord success, as in kind 25.
         case (byte)19: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (EventRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // AccountRecord success with ErrorWithValues failures.
         case (byte)20: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (AccountRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // String success, identical to kind 9.
         case (byte)21: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (String)value : null));
            }

            return Unit.INSTANCE;
         }
         // Byte-array success. The cast requires exactly byte[], so a Byte[] or a List of bytes
         // throws ClassCastException; the array object itself is what goes into the list.
         case (byte)22: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (byte[])value : null));
            }

            return Unit.INSTANCE;
         }
         // MediaRecord success, the same as kind 24.
         case (byte)23: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (MediaRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // MediaRecord success, identical to kind 23.
         case (byte)24: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (MediaRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // EventRecord success, identical to kind 19.
         case (byte)25: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (EventRecord)value : null));
            }

            return Unit.INSTANCE;
         }
         // Boolean success, identical to kind 11.
         case (byte)26: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof ErrorWithValues ? CollectionUtils.arrayToList(((ErrorWithValues)error).first, ((ErrorWithValues)error).second, ((ErrorWithValues)error).third) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (Boolean)value : null));
            }

            return Unit.INSTANCE;
         }
         // First of the PairFailure kinds. An ErrorWithValues or SeriesFailure raised here gets
         // the generic name, text and trace description.
         case (byte)27: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               // PairFailure carries only two values, so null is passed as the third to keep three
               // slots like every other failure path. For example, a PairFailure with first E1 and
               // second msg yields E1, msg and null.
               sink.submit(error instanceof PairFailure ? CollectionUtils.arrayToList(((PairFailure)error).first, ((PairFailure)error).second, null) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (List)value : null));
            }

            return Unit.INSTANCE;
         }
         // List success with PairFailure failures, identical to kind 27.
         case (byte)28: {
            Object result = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)result).unbox_impl());
            if (error != null) {
               sink.submit(error instanceof PairFailure ? CollectionUtils.arrayToList(((PairFailure)error).first, ((PairFailure)error).second, null) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)result).unbox_impl();
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (List)value : null));
            }

            return Unit.INSTANCE;
         }
         // Catches every kind not listed above, for example 29, 127 or any negative byte, and
         // behaves exactly like kinds 27 and 28.
         default:
            Object fallbackResult = input;
            ResultSink sink = this.sink;
            Throwable error = Result.exceptionOrNull_impl(((Result)fallbackResult).unbox_impl());
            if (error != null) {
               // Same two-value PairFailure unpacking with a null third slot; any other Throwable
               // falls back to the generic description.
               sink.submit(error instanceof PairFailure ? CollectionUtils.arrayToList(((PairFailure)error).first, ((PairFailure)error).second, null) : CollectionUtils.arrayToList(error.getClass().getSimpleName(), error.toString(), ExceptionFactory.buildMessage("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))));
            } else {
               Object value = ((Result)fallbackResult).unbox_impl();
               // As in the other List kinds, only the outer object must be a List. A null success
               // is sent as a single null element.
               sink.submit(CollectionUtils.singletonList(!Result.isFailure_impl(value) ? (List)value : null));
            }

            // Every path, default included, returns the same Unit.INSTANCE, so the caller gets
            // nothing back from resumeWith and all output goes through the sink.
            return Unit.INSTANCE;
         }
    }
}
