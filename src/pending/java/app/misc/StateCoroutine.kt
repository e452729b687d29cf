package app.misc

// Ends a pending press: reports it as released or cancelled, then clears the state.
suspend fun b1.f1_2<v.n_2?>.stateCoroutine(released: Boolean, interactionSource: v.l_2?)
{
    // Nothing is reported when no press is pending.
    value?.let {
        interactionSource?.b(if (released) v.o_2(it) else v.m_2(it))

        // Clearing the state stops a later call from reporting the same press again.
        value = null
    }
}

// Animates to 1 or 0, then runs the callback.
suspend fun p.c_2.animateCoroutine(forward: Boolean, spec: p.r0, onEnd: () -> Unit)
{
    b(if (forward) 1f else 0f, spec)

    onEnd()
}
