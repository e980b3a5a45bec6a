// Stand-in for kotlinx's FlowCollector under its R8 name F2.f_2 (a kotlinx FlowCollector).
package F2

import kotlinx.coroutines.flow.FlowCollector

fun interface f_2 : FlowCollector<Any?>
