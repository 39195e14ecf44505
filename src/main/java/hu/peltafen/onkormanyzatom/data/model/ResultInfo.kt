/*
 * Carries an optional result together with a remote-origin flag and an optional error, so a value
 * and a failure can travel together.
 */
package hu.peltafen.onkormanyzatom.data.model

data class ResultInfo<out T>(val result: T?,
                             val fromRemote: Boolean = true,
                             val error: Throwable? = null) {
    /**
     * When no flag is passed, fromRemote becomes true exactly when an error is given;
     * ResultInfo(data, null) gives fromRemote false.
     */
    constructor(result: T?, error: Throwable?, fromRemote: Boolean = error != null) : this(result, fromRemote, error)
    constructor(error: Throwable?, fromRemote: Boolean = error != null) : this(null, error, fromRemote)

    /**
     * Each of these runs its action only for a non-null field and returns this, so both can be
     * chained.
     */
    fun onData(action: (T) -> Unit): ResultInfo<T> {
        result?.let(action)
        return this
    }

    fun onError(action: (Throwable) -> Unit): ResultInfo<T> {
        error?.let(action)
        return this
    }

    companion object {
        fun <T> success(result: T) = ResultInfo(result)
        /**
         * Both failure factories mark the result as not remote.
         */
        fun <T> failure(result: T, error: Throwable) = ResultInfo(result, false, error)
        fun <T> failure(error: Throwable) = ResultInfo<T>(null, false, error)
     }
}
