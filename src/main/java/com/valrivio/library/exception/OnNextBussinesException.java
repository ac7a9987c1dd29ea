package com.valrivio.library.exception;

/**
 * Wraps an error raised while handling a successful response (in onNext), so that a page helper
 * hands only the wrapped target to {@link ThrowableUtils} and keeps its paging state.
 */
public class OnNextBussinesException extends RuntimeException {

    public final Throwable target;

    public OnNextBussinesException(Throwable target) {
        super(target);
        this.target = target;
    }
}
