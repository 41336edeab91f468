// Stand-in for DataFixerUpper's com.mojang.serialization.DataResult: plain, holding only what the mod uses.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public class DataResult<R> {
    private final R result;
    private final String message;

    private DataResult(R result, String message) {
        this.result = result;
        this.message = message;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(String message) {
        return new DataResult<>(null, message);
    }

    public Optional<R> result() {
        return message == null ? Optional.of(result) : Optional.empty();
    }

    /**
     * The error side holds only a message; DataFixerUpper's PartialResult can also carry a partial
     * value, which this one never has.
     */
    public Optional<PartialResult<R>> error() {
        return message == null ? Optional.empty() : Optional.of(new PartialResult<R>(message));
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return message == null ? success(function.apply(result)) : DataResult.<T>error(message);
    }

    public static final class PartialResult<R> {
        private final String message;

        PartialResult(String message) {
            this.message = message;
        }

        public String message() {
            return message;
        }
    }
}
