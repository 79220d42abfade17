package com.dorbetec.personalize.mvi
