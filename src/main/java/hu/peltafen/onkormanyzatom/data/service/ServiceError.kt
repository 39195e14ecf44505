package hu.peltafen.onkormanyzatom.data.service

class ServiceError(val code: Int, message: String) : RuntimeException(message), WsError {
    override fun code(): Int {
        return code
    }

    override fun message(): String {
        return message!!
    }
}
