/*
 * Holds integer status codes as compile-time constants, with codeNone set to -1 as the no-code
 * value. Each other name simply repeats its number.
 */
package unnamed

object StatusCodes {

    const val codeNone = -1
    const val code211 = 211

    const val code212 = 212
    const val code213 = 213
    const val code214 = 214

    const val code311 = 311
    const val code312 = 312
    const val code313 = 313

    const val code314 = 314

    const val code412 = 412
    const val code411 = 411

    const val code951 = 951
    const val code971 = 971
    const val code981 = 981
    const val code991 = 991

    const val code961 = 961
    const val code962 = 962
}
