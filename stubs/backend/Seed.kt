package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import java.awt.Color
import java.time.LocalDate
import kotlin.random.Random

class Country(val id: String, val name: String, val native: String, val emoji: String)
class Province(val id: String, val country: String, val name: String, val native: String)
class City(val id: String, val province: String, val name: String)
class Named(val id: String, val name: String)
class PinPlan(val id: String, val hours: Int, val price: Int, val titles: Map<String, String>)
class Pack(val id: String, val voice: Int, val reaction: Int, val sticker: Int, val price: Int)
class Reaction(val id: String, val emoji: String, val isDefault: Boolean)
class Sticker(val id: String, val fileName: String)

/** The catalogues and the generated users the server starts with. */
object Seed {
    val countries = mutableListOf<Country>()
    val provinces = mutableListOf<Province>()
    val cities = mutableListOf<City>()
    val interests = mutableListOf<Named>()
    val jobs = mutableListOf<Named>()
    val cars = mutableListOf<Named>()
    val pins = mutableListOf<PinPlan>()
    val packs = mutableListOf<Pack>()
    val reactions = mutableListOf<Reaction>()
    val stickers = mutableListOf<Sticker>()

    private val places = listOf(
        Triple("GB", "United Kingdom" to "United Kingdom", mapOf("England" to listOf("London", "Manchester", "Leeds"), "Scotland" to listOf("Edinburgh", "Glasgow"))),
        Triple("IR", "Iran" to "ایران", mapOf("Tehran" to listOf("Tehran", "Shahriar"), "Isfahan" to listOf("Isfahan", "Kashan"), "Fars" to listOf("Shiraz"))),
        Triple("DE", "Germany" to "Deutschland", mapOf("Bavaria" to listOf("Munich", "Nuremberg"), "Berlin" to listOf("Berlin"))),
        Triple("FR", "France" to "France", mapOf("Ile-de-France" to listOf("Paris", "Versailles"), "Occitanie" to listOf("Toulouse"))),
        Triple("CA", "Canada" to "Canada", mapOf("Ontario" to listOf("Toronto", "Ottawa"), "Quebec" to listOf("Montreal"))),
        Triple("TR", "Turkey" to "Türkiye", mapOf("Istanbul" to listOf("Istanbul"), "Ankara" to listOf("Ankara"))),
        Triple("US", "United States" to "United States", mapOf("California" to listOf("Los Angeles", "San Francisco"), "New York" to listOf("New York"))),
        Triple("AE", "United Arab Emirates" to "الإمارات", mapOf("Dubai" to listOf("Dubai"), "Abu Dhabi" to listOf("Abu Dhabi"))),
    )

    private fun flagEmoji(code: String) = code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

    fun fill(s: Store) {
        if (countries.isEmpty()) buildCatalogues()
        for (c in countries) s.putImage("flags/${c.id.lowercase()}.png", Color(c.id.hashCode() or 0x404040), c.id)
        for (r in reactions) s.putImage("chat/reactions/${r.id}.png", Color(0xFFC107), r.emoji)
        for (st in stickers) s.putImage(st.fileName.removePrefix("/v1/files/"), Color(0x8BC34A), st.id.takeLast(2))
        makeUsers(s)
    }

    private fun buildCatalogues() {
        var pid = 1
        var cid = 1
        for ((code, names, provs) in places) {
            countries += Country(code, names.first, names.second, flagEmoji(code))
            for ((p, cs) in provs) {
                val prov = Province("p${pid++}", code, p, p)
                provinces += prov
                for (c in cs) cities += City("c${cid++}", prov.id, c)
            }
        }
        listOf("Music", "Travel", "Books", "Cinema", "Cooking", "Hiking", "Football", "Photography", "Art", "Gaming", "Yoga", "Dancing")
            .forEachIndexed { i, n -> interests += Named("${i + 1}", n) }
        listOf("Engineer", "Teacher", "Doctor", "Designer", "Student", "Nurse", "Lawyer", "Chef", "Driver", "Artist")
            .forEachIndexed { i, n -> jobs += Named("j${i + 1}", n) }
        listOf("Toyota Corolla", "Peugeot 206", "BMW 3", "Kia Rio", "Honda Civic", "Tesla Model 3", "No car")
            .forEachIndexed { i, n -> cars += Named("car${i + 1}", n) }
        pins += PinPlan("pin1", 1, 20, mapOf("en" to "1 hour on top", "fa" to "یک ساعت"))
        pins += PinPlan("pin6", 6, 80, mapOf("en" to "6 hours on top", "fa" to "شش ساعت"))
        pins += PinPlan("pin24", 24, 200, mapOf("en" to "A day on top", "fa" to "یک روز"))
        packs += Pack("pack1", 10, 0, 0, 30)
        packs += Pack("pack2", 0, 20, 0, 25)
        packs += Pack("pack3", 0, 0, 20, 25)
        packs += Pack("pack4", 20, 40, 40, 100)
        listOf("❤", "😂", "😮", "😢", "👍", "🔥").forEachIndexed { i, e -> reactions += Reaction("r${i + 1}", e, i < 3) }
        (1..8).forEach { stickers += Sticker("st$it", "/v1/files/chat/stickers/st$it.png") }
    }

    private val firstNames = listOf("Sara", "Reza", "Mina", "Arash", "Lena", "Omid", "Nora", "Kian")

    private fun makeUsers(s: Store) {
        val rnd = Random(20261214)
        firstNames.forEachIndexed { i, name ->
            val u = s.newUser("${name.lowercase()}@seed.example")
            u.seed = true
            u.verified = true
            u.password = "seed-" + s.id()
            u.fullName = "$name ${listOf("Moradi", "Smith", "Karimi", "Weber").random(rnd)}"
            u.gender = if (i % 2 == 0) 2 else 1 // the app's genders (app.profile3.Gender): 2 female, 1 male, by turn
            u.balance = 100
            val place = cities.random(rnd)
            val prov = provinces.first { it.id == place.province }
            u.pub["viewName"] = JsonPrimitive(name)
            u.pub["lookingFor"] = JsonPrimitive(3 - u.gender!!)
            u.pub["bio"] = JsonPrimitive("Hi, I am $name from ${place.name}.")
            u.pub["birthDate"] = JsonPrimitive(LocalDate.now().minusYears(20L + rnd.nextInt(20)).minusDays(rnd.nextLong(300)).toString())
            u.pub["country"] = JsonPrimitive(prov.country)
            u.pub["originality"] = JsonPrimitive(countries.random(rnd).id)
            u.pub["province"] = JsonPrimitive(prov.id)
            u.pub["city"] = JsonPrimitive(place.id)
            for (k in listOf("whyHere", "relation", "degree", "smoke", "drink", "religion", "health", "pet", "houseInfo", "lust", "device"))
                u.pub[k] = JsonPrimitive(rnd.nextInt(4))
            u.pub["height"] = JsonPrimitive(155 + rnd.nextInt(40))
            u.pub["weight"] = JsonPrimitive(50 + rnd.nextInt(40))
            u.pub["childrenCount"] = JsonPrimitive(rnd.nextInt(3))
            u.pub["familyCount"] = JsonPrimitive(2 + rnd.nextInt(5))
            u.pub["income"] = JsonPrimitive(rnd.nextInt(5))
            u.pub["job"] = JsonPrimitive(jobs.random(rnd).id)
            u.pub["car"] = JsonPrimitive(cars.random(rnd).id)
            u.pub["interests"] = JsonArray(interests.shuffled(rnd).take(3).map { JsonPrimitive(it.id.toInt()) })
            u.pub["language"] = JsonArray(listOf(JsonPrimitive(rnd.nextInt(2))))
            u.lat = 35.0 + rnd.nextDouble() * 20
            u.lng = -5.0 + rnd.nextDouble() * 60
            u.badge = if (i % 3 == 0) 2 else 0
            repeat(2) { n ->
                val fid = s.id()
                val file = "$fid.png"
                s.putImage("profile/$file", Color(rnd.nextInt(0xFFFFFF)), name)
                u.photos += Photo(fid, file, "image/png", now(), n == 0)
            }
        }
        // The generated users already know each other a little.
        val seeds = s.users.values.toList()
        for (i in seeds.indices) {
            val a = seeds[i]
            val b = seeds[(i + 1) % seeds.size]
            s.likes.getOrPut(a.id) { linkedMapOf() }[b.id] = now()
        }
    }

    /** New accounts are noticed by some generated users, who like them. */
    fun greet(s: Store, u: User) {
        s.users.values.filter { it.seed }.forEachIndexed { i, seed ->
            if (i % 2 == 1) {
                s.likes.getOrPut(seed.id) { linkedMapOf() }[u.id] = now()
                s.notify(u.id, seed.id, 1, "New like", "${seed.pub["viewName"]?.let { (it as JsonPrimitive).content }} liked you")
            }
        }
    }
}
