/*
 * Packs strings into one byte array by keeping only each char's low byte, so 'é' (233) becomes
 * -23.
 */
@file:JvmName("ByteJoiner")

package unnamed

fun concatToBytes(strings: Array<String>): ByteArray {

  val bufferLength = strings.sumOf { it.length }
  val targetBuffer = ByteArray(bufferLength)

  var bufferIdx = 0
  strings.forEach {
    it.forEach { ch ->  targetBuffer[bufferIdx++] = ch.code.toByte() }
  }
  return targetBuffer
}
