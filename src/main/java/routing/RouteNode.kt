package routing

import holder.Slots
import routes.Route

/**
 * One node of the path router's radix tree. [type] 0 is a static text edge, 1 a regexp
 * parameter, 2 a parameter and 3 a trailing wildcard; [label] is the first char of the edge and
 * [tail] the char that ends a parameter's value. [children] holds the child edges by type, and a
 * node that ends a registered pattern carries its [endpoint].
 */
class RouteNode(
    @JvmField var type: Int = 0,
    @JvmField var prefix: String = "",
    @JvmField var label: Char = '\u0000',
    @JvmField var tail: Char = '\u0000',
    @JvmField var regex: Regex? = null,
    @JvmField var endpoint: Route? = null,
    @JvmField val children: Array<Array<RouteNode>?> = arrayOfNulls(4),
) {
    /** The name a parameter or wildcard node captures its value under. */
    @JvmField
    var key: String = ""

    /**
     * The form with defaults: each set bit of [mask] (bit 0 for [type] up to bit 4 for [regex])
     * leaves that argument at its default; the endpoint and children always start empty.
     */
    constructor(type: Int, prefix: String?, label: Char, tail: Char, regex: Regex?, mask: Int) : this(
        if (mask and 1 != 0) 0 else type,
        if (mask and 2 != 0 || prefix == null) "" else prefix,
        if (mask and 4 != 0) '\u0000' else label,
        if (mask and 8 != 0) '\u0000' else tail,
        if (mask and 16 != 0) null else regex,
    )

    /**
     * Adds [child] for the pattern text [prefix] and returns the node the pattern ends at: a
     * pattern that starts with static text and goes on with a parameter becomes a static node
     * with the parameter below it, and a parameter followed by more text gets that text as a
     * static child.
     */
    fun addChild(child: RouteNode, prefix: String): RouteNode {
        var search = prefix
        var last = child
        val segment = nextSegment(search)
        if (segment.type != 0) {
            if (segment.type == 1) {
                child.prefix = segment.text
                child.regex = Regex(segment.text)
            }
            if (segment.start == 0) {
                // The pattern starts with the parameter.
                child.type = segment.type
                child.key = segment.key
                child.tail = segment.tail
                val next = if (segment.type == 3) search.length else segment.end
                if (next != search.length) {
                    search = search.substring(next)
                    last = child.addChild(RouteNode(0, search, search[0], '\u0000', null, 120), search)
                }
            } else {
                // Static text first, then the parameter as its child.
                child.type = 0
                child.prefix = search.substring(0, segment.start)
                child.regex = null
                search = search.substring(segment.start)
                last = child.addChild(RouteNode(segment.type, null, search[0], segment.tail, null, 16), search)
            }
        }
        val edges = children[child.type]
        var added = if (edges == null) arrayOf(child) else edges + child
        if (child.type == 1 || child.type == 2) {
            // Parameters ending at a specific char are tried before those ending at '/'.
            added = added.sortedBy { it.tail == '/' }.toTypedArray()
        }
        children[child.type] = added
        return last
    }

    /**
     * The endpoint [path] leads to, or null. The parameter keys and values met on the way are
     * collected in slots.first and slots.second (both lists), and on a match each key is put
     * into slots.third (a map) with its value.
     */
    @Suppress("UNCHECKED_CAST")
    fun find(slots: Slots, path: String): Route? {
        val keys = slots.first as MutableList<Any?>
        val values = slots.second as MutableList<Any?>
        val found = findNode(keys, values, path) ?: return null
        val params = slots.third as MutableMap<String, Any?>
        for (i in keys.indices) {
            params[keys[i] as String] = values[i]
        }
        return found.endpoint
    }

    private fun findNode(keys: MutableList<Any?>, values: MutableList<Any?>, path: String): RouteNode? {
        for (type in 0 until 4) {
            val edges = children[type]
            if (edges == null || edges.isEmpty()) {
                continue
            }
            val edge: RouteNode
            var rest = path
            when (type) {
                0 -> {
                    val label = if (path.isEmpty()) '\u0000' else path[0]
                    edge = edges.firstOrNull { it.label == label } ?: continue
                    if (!path.startsWith(edge.prefix)) {
                        continue
                    }
                    rest = path.substring(edge.prefix.length)
                }
                1, 2 -> {
                    // An empty value matches no parameter.
                    if (path.isEmpty()) {
                        continue
                    }
                    for (candidate in edges) {
                        var end = path.indexOf(candidate.tail)
                        if (end < 0) {
                            if (candidate.tail != '/') continue
                            end = path.length
                        } else if (type == 1 && end == 0) {
                            continue
                        }
                        val value = path.substring(0, end)
                        val regex = candidate.regex
                        if (type == 1 && regex != null) {
                            if (!regex.matches(value)) continue
                        } else if (value.indexOf('/') != -1) {
                            // A value never spans two path segments.
                            continue
                        }
                        keys.add(candidate.key)
                        values.add(value)
                        val remaining = path.substring(end)
                        if (remaining.isEmpty() && candidate.endpoint != null) {
                            return candidate
                        }
                        val found = candidate.findNode(keys, values, remaining)
                        if (found != null) {
                            return found
                        }
                        keys.removeAt(keys.size - 1)
                        values.removeAt(values.size - 1)
                    }
                    continue
                }
                else -> {
                    // The wildcard takes the rest of the path.
                    edge = edges[0]
                    keys.add(edge.key)
                    values.add(path)
                    rest = ""
                }
            }
            if (rest.isEmpty() && edge.endpoint != null) {
                return edge
            }
            val found = edge.findNode(keys, values, rest)
            if (found != null) {
                return found
            }
            if (edge.type > 0) {
                keys.removeAt(keys.size - 1)
                values.removeAt(values.size - 1)
            }
        }
        return null
    }

    companion object {
        /**
         * The first "{key}", "{key:regexp}" or "*" segment of [pattern] (a static segment over the
         * whole pattern when it has none). A regexp is anchored at both ends; a wildcard takes
         * the rest of the pattern and is named by the text after '*' ("*" when there is none).
         */
        @JvmStatic
        fun nextSegment(pattern: String): Segment {
            val paramStart = pattern.indexOf('{')
            val wildcardStart = pattern.indexOf('*')
            if (paramStart < 0 && wildcardStart < 0) {
                return Segment('\u0000', 0, 0, pattern.length, "")
            }
            require(!(paramStart >= 0 && wildcardStart >= 0 && wildcardStart < paramStart)) {
                "chi: wildcard '*' must be the last pattern in a route, otherwise use a '{param}'"
            }
            if (paramStart >= 0) {
                var type = 2
                var depth = 0
                var paramEnd = paramStart
                for (i in paramStart until pattern.length) {
                    val ch = pattern[i]
                    if (ch == '{') {
                        depth++
                    } else if (ch == '}') {
                        depth--
                        if (depth == 0) {
                            paramEnd = i
                            break
                        }
                    }
                }
                require(paramEnd != paramStart) { "chi: route param closing delimiter '}' is missing" }
                var key = pattern.substring(paramStart + 1, paramEnd)
                paramEnd++
                val tail = if (paramEnd < pattern.length) pattern[paramEnd] else '/'
                var regex = ""
                val colon = key.indexOf(':')
                if (colon >= 0) {
                    type = 1
                    regex = key.substring(colon + 1)
                    key = key.substring(0, colon)
                }
                if (regex.isNotEmpty()) {
                    if (regex[0] != '^') regex = "^$regex"
                    if (regex[regex.length - 1] != '$') regex += "$"
                }
                return Segment(tail, type, paramStart, paramEnd, regex, key)
            }
            val key = if (wildcardStart == pattern.length - 1) "*" else pattern.substring(wildcardStart + 1)
            return Segment('\u0000', 3, wildcardStart, pattern.length, "", key)
        }
    }
}
