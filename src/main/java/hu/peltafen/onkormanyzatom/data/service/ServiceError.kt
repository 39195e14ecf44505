package hu.peltafen.onkormanyzatom.data.service

// The message is a field of its own: Gson fills fields by name, and Throwable keeps its text in detailMessage.
class ServiceError(val code: Int, override val message: String) : RuntimeException(message), WsError {
    override fun code(): Int {
        return code
    }

    override fun message(): String {
        return message!!
    }
}
