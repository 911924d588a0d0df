package http

/**
 * Represent an HTTP method, such as GET or POST.
 */
public class HttpMethod(public val value: String) {

    public companion object {
        /** The GET method requests a representation of the specified resource.
         * Requests using GET should only retrieve data.*/
        public val GET: HttpMethod = HttpMethod("GET")

        /** The POST method submits an entity to the specified resource.*/
        public val POST: HttpMethod = HttpMethod("POST")

        /** The PUT method replaces all current representations of the target
         * resource with the request payload.*/
        public val PUT: HttpMethod = HttpMethod("PUT")

        /** The PATCH method is used to apply partial modifications to a resource.
        A PATCH message may indicate one or more resources that are to be
        modified , typically using one of the patch document formats such as
        JSON Patch or JSON Merge Patch. */
        public val PATCH: HttpMethod = HttpMethod("PATCH")

        /** The DELETE method deletes the specified resource.*/
        public val DELETE: HttpMethod = HttpMethod("DELETE")

        /** The HEAD method asks for a response identical to a GET request, but
        without the response body. */
        public val HEAD: HttpMethod = HttpMethod("HEAD")

        /** The OPTIONS method requests permitted communication options. Can
        be used to test the server's functionality.*/
        public val OPTIONS: HttpMethod = HttpMethod("OPTIONS")

        /** All of the methods declared above. */
        public val ALL: List<HttpMethod> = listOf(GET,
            POST,
            PUT,
            PATCH,
            DELETE,
            HEAD,
            OPTIONS)
    }

    /**
     * Equality compares only the value string, case included, so HttpMethod("GET") equals GET but
     * HttpMethod("get") does not.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpMethod) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Hashes the same string that equals compares, so equal methods collide as map or set keys.
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Returns the raw value, so the method renders exactly as constructed, with no case
     * normalisation.
     */
    override fun toString(): String = value
}
