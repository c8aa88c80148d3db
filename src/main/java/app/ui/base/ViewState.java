/*
 * Screen states for the view models: three stateless singletons for loading, offline and failure,
 * and Message carrying text. The singletons have no equals override, so they compare by identity,
 * while Message compares by its text.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {
    // The singletons as values, for Kotlin callers that write ViewState.Loading
    public static final Loading Loading = loading();
    public static final Offline Offline = offline();
    public static final Failure Failure = failure();

    private static Loading loading() {
        return Loading.INSTANCE;
    }

    private static Offline offline() {
        return Offline.INSTANCE;
    }

    private static Failure failure() {
        return Failure.INSTANCE;
    }

    public static final class Loading extends ViewState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Offline extends ViewState {
        public static final Offline INSTANCE = new Offline();
    }

    public static final class Failure extends ViewState {
        public static final Failure INSTANCE = new Failure();
    }

    public static final class Message extends ViewState {
        /**
         * The message may be null; equals treats two null messages as equal and hashCode maps null
         * to 0.
         */
        public final String message;

        public Message(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Message)) return false;

            Message that = (Message) o;
            return Intrinsics.areEqual(this.message, that.message);
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "DocumentParseError(message=" + message + ')';
        }
    }
}
